/*
 * Injects the Form_Ventilation subclass once, when it attaches, from a component that a lazily
 * created component manager supplies. onAttach builds the wrapped context and then calls inject,
 * and getContext and the layout inflater both return wrappers bound to this fragment. The manager
 * is created only once, under a lock, and the injected flag stops a later attach from injecting a
 * second time.
 */
package com.norrilor.uwrsa.ui.forms;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt's processor writes for the @AndroidEntryPoint fragment Form_Ventilation: its component is
 * built from the host activity's, Form_Ventilation is injected on attach, and its default view model factory
 * is Hilt's.
 */
public abstract class Hilt_Form_Ventilation extends Fragment implements GeneratedComponentManagerHolder {
  // A ViewComponentManager.FragmentContextWrapper around the host's context, so that views and
  // getContext() reach this fragment's component.
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager that another
   * thread has already published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated onAttach does not inject the fields again.
   */
  private boolean injected = false;

  Hilt_Form_Ventilation() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when the wrapper is built
    // on the next line.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach the host context is null, and this returns null instead of building a wrapper
    // around nothing.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock: two threads that both pass the first check still create
        // only one manager, not two.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((Form_Ventilation_GeneratedInjector) generatedComponent()).injectForm_Ventilation(UnsafeCasts.<Form_Ventilation>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
