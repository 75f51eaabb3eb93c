/*
 * A common ViewModel base for the app's screens; it adds no members to ViewModel.
 */
package com.basic.core.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
