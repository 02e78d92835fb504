/*
 * Dagger factory: each get() call builds a new answer tab, while create() always returns the one
 * shared factory instance.
 */
package sg.edu.nus.wifi.ViewModel;

import dagger.internal.Factory;

public final class guide_wireless_faq_answer_tab_Factory implements Factory<guide_wireless_faq_answer_tab> {
  private static final guide_wireless_faq_answer_tab_Factory INSTANCE = new guide_wireless_faq_answer_tab_Factory();

  @Override
  public guide_wireless_faq_answer_tab get() {
    return new guide_wireless_faq_answer_tab();
  }

  public static Factory<guide_wireless_faq_answer_tab> create() {
    return INSTANCE;
  }
}
