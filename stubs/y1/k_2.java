// Stand-in name: Glide's DiskCacheStrategy constants as the decompiled code names them (d = RESOURCE).
package y1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k_2 {
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;

    private k_2() {
    }
}
