/*
 * Calls the base constructor with two nulls; only subclasses or same-package code can construct
 * it.
 */
package com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughContent;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;

public class ContentViewModel extends BaseViewModel {
    protected ContentViewModel() {
        super(null, null);
    }
}
