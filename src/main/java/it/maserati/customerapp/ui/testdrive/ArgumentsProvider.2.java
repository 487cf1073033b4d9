package it.maserati.customerapp.ui.testdrive;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ba.Function0;

import ca.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final /* synthetic */ Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = $this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments fail immediately here instead of producing nav args that are empty.
        throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
    }
}
