/*
 * Click handler that ends the current app process through Helpers.killCurrentProcess; the
 * anti-addiction dialog's confirm button uses it.
 */
package com.garnotro;

import android.view.View;

import com.vivo.unionsdk.utils.Helpers;

public class ExitClickListener implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    Helpers.killCurrentProcess();
  }
}
