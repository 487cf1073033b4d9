/*
 * Wraps a Kotlin one-argument function as a LiveData Observer; each changed value is passed to the
 * function and its return value is dropped.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class PhoneEditFragment$FunctionObserver implements Observer, FunctionAdapter {
	private final Function1 function;

	PhoneEditFragment$FunctionObserver(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override  // kotlin.jvm.internal.FunctionAdapter
	public final Function<?> getFunctionDelegate() {
		return this.function;
	}

	@Override  // androidx.lifecycle.Observer
	public final void onChanged(Object value) {
		this.function.invoke(value);
	}

	@Override
	public final boolean equals(Object object) {
		// Equality and hashCode both follow the wrapped function, so two adapters around the same
		// function count as one observer; anything that is not both an Observer and a
		// FunctionAdapter is unequal.
		return object instanceof Observer && object instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate()) : false;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}
}
