/*
 * Tells Guice to supply CurrentAppData wherever ICurrentAppData is injected, such as in the grid
 * adapter and the medium-view activity.
 */
package com.example.flicker.infrastructure;

import com.example.flicker.implementations.CurrentAppData;
import com.example.flicker.interfaces.ICurrentAppData;
import com.google.inject.Binder;

public class IOCModule implements com.google.inject.Module{
    @Override
    public void configure(Binder binder) {
        binder.bind(ICurrentAppData.class).to(CurrentAppData.class);
    }
}
