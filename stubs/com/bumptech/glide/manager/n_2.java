// Ads stand-in: a made-up play-services-ads type touched by merged library code; compile-only, no behaviour. (Named in a Glide package by the shrinker.)
package com.bumptech.glide.manager;

public class n_2 {
    public static void o(n_2 connection) {
    }
}
