package state;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's state holders (a ViewModel).
 */
public abstract class StateHolder extends ViewModel {
}
