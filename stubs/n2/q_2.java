// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package n2;

public class q_2 {
    public static q_2 d;
    public q_2 c;

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
