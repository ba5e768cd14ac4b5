// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour.
package j2;

public class a_2 {
}
