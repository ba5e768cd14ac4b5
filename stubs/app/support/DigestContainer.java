// Stand-in name: app.support.DigestContainer is Glide's SafeKeyGenerator.PoolableDigestContainer; compile-only, for the merged ModuleAdapter.
package app.support;

import java.security.MessageDigest;

public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
