/*
 * Supplies Presenter objects through one shared stateless factory whose get builds a new Presenter
 * each call.
 */
package sg.edu.nus.wifi.Presenter;

import dagger.internal.Factory;

public final class Presenter_Factory implements Factory<Presenter> {
  private static final Presenter_Factory INSTANCE = new Presenter_Factory();

  @Override
  public Presenter get() {
    return new Presenter();
  }

  public static Factory<Presenter> create() {
    return INSTANCE;
  }
}
