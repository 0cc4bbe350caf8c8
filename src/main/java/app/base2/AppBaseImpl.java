/*
 * Final, memberless subclass that inherits all behavior from BaseViewModel unchanged.
 */
package app.base2;

import app.viewmodel.BaseViewModel;

public final class AppBaseImpl extends BaseViewModel {
}
