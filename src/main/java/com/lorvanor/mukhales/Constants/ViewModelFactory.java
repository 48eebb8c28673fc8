/*
 * ViewModel factory that wraps one ready-made instance and returns it to ViewModelProvider for any
 * requested class it satisfies.
 */
package com.lorvanor.mukhales.Constants;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public final class ViewModelFactory<V> implements ViewModelProvider.Factory {
    
    private V value;
    
    public ViewModelFactory(V value) {
        this.value = value;
    }
    
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts the request when the requested class is the value's runtime class or a supertype
        // of it. Anything else raises IllegalArgumentException.
        if (modelClass.isAssignableFrom(value.getClass())) {
            return (T) value;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
    
}
