// Stand-in name: app.bitmap.BitmapRecycler is Glide's BitmapPool; compile-only, for the merged ModuleAdapter.
package app.bitmap;

public interface BitmapRecycler {
}
