// Compile-only stand-in: the made-up name of lifecycle's ViewModelProvider.Factory with CreationExtras (s = create), implemented by merged library code in DownloadEventHandler.
package androidx.lifecycle;

public interface W_2 {
    ViewModel s(Class<?> modelClass, k0.c_2 extras);
}
