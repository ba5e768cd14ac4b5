// Ads stand-in: play-services-ads' AdMob adapter class, named only for its class name; no behaviour.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
