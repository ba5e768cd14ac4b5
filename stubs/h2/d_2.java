// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package h2;

public class d_2 {
    public Object a;

    public d_2(Object builder) {
        a = builder;
    }
}
