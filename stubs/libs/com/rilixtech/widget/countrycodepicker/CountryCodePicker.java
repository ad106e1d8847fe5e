// Stand-in for the CountryCodePicker library (no registry here serves it): a text view showing
// the country code, fixed to Uganda (+256), that checks the phone number field registered with it.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountryCodePicker extends TextView {
  private static final String COUNTRY_CODE = "256";
  /** Digits of a Ugandan number after the country code or the leading trunk 0. */
  private static final int NATIONAL_DIGITS = 9;

  private TextView phoneNumberTextView;

  public CountryCodePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText("+" + COUNTRY_CODE);
  }

  public void registerPhoneNumberTextView(TextView textView) {
    phoneNumberTextView = textView;
  }

  public TextView getRegisteredPhoneNumberTextView() {
    return phoneNumberTextView;
  }

  /**
   * True when the registered field holds a Ugandan number: spaces, dashes and "+" aside, either
   * "0" or "256" followed by nine digits, or the nine digits alone, the first of them not 0.
   */
  public boolean isValid() {
    if (phoneNumberTextView == null) {
      return false;
    }
    String number = phoneNumberTextView.getText().toString().replaceAll("[\\s()+-]", "");
    if (!number.matches("[0-9]+")) {
      return false;
    }
    if (number.startsWith("0")) {
      number = number.substring(1);
    } else if (number.length() == COUNTRY_CODE.length() + NATIONAL_DIGITS
        && number.startsWith(COUNTRY_CODE)) {
      number = number.substring(COUNTRY_CODE.length());
    }
    return number.length() == NATIONAL_DIGITS && number.charAt(0) != '0';
  }
}
