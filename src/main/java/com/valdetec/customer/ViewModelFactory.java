package com.valdetec.customer;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.function.Supplier;

/**
 * Creates the one view model class it is given, with the creator it is given. The modules in
 * di/factory pass it to a ViewModelProvider, so the creator runs only when the owner's store has
 * no instance of that class yet.
 */
public class ViewModelFactory<V extends ViewModel> implements ViewModelProvider.Factory {
    private final Class<V> viewModelClass;
    private final Supplier<V> creator;

    public ViewModelFactory(Class<V> viewModelClass, Supplier<V> creator) {
        this.viewModelClass = viewModelClass;
        this.creator = creator;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(viewModelClass)) {
            return (T) creator.get();
        }
        throw new IllegalArgumentException("Unknown class name " + modelClass.getName());
    }
}
