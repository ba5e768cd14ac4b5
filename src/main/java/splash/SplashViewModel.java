/*
 * The repository is built with the ViewModel, so it outlives configuration changes.
 */
package splash;

import androidx.lifecycle.ViewModel;

import data.SplashRepository;

public final class SplashViewModel extends ViewModel {
    public final SplashRepository repository = new SplashRepository();
}
