/*
 * Abstract ViewModel subclass that adds no members of its own.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public BaseViewModel() {
    }
}
