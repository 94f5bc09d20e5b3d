/*
 * Shows a notice dialog built from a parameter map when the surrounding SDK runs this screen's
 * lifecycle hooks. OooO0o reads the "prompt" entry and shows an AntiAddictionDialog, and OooO0o0
 * only logs before returning true. The dialog ignores the back key, and its single button ends the
 * process through ExitClickListener. If the prompt is null or empty, a built-in HTML message about
 * daily play-time limits is used instead.
 */
package com.garnotro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.vivo.unionsdk.utils.LOG;

import java.util.Map;

/**
 * 防沉迷弹窗
 *
 */
public class AntiAddictionActivity extends com.vivo.unionsdk.ui.a_2 {

  private static final int LAYOUT_ID = 1;

  private static final String TAG = "AntiAddictionActivity";

  public AntiAddictionActivity(Activity activity,
      Map<String, String> params) {
    super(activity, params);
  }

  @Override

  public void OooO0o() {
    super.OooO0o();

    // A missing or empty prompt is not handled here; initView swaps in the default text.
    String prompt = OooO0O0.get("prompt");
    AntiAddictionDialog dialog = new AntiAddictionDialog(OooO00o, prompt);
    dialog.show();
  }

  @Override
  public void OooO0oO() {
    super.OooO0oO();
  }

  @Override
  public void OooO() {
    super.OooO();
    LOG.d(TAG, "onRestart");
  }


  @Override
  public boolean OooO0o0() {
    LOG.d(TAG, "onBackPressed");
    return true;
  }


  @Override
  public int OooOOO0() {
    return LAYOUT_ID;
  }

  public static class AntiAddictionDialog extends BaseDialog {

    public String prompt;

    public AntiAddictionDialog(Context context, String prompt) {
      super(context);
      this.prompt = prompt;
      // initView runs after prompt is assigned because it reads that field.
      initView();
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * 创建弹窗内容视图
     */
    @Override
    public void createContentView() {
      // A transparent window background means only the button view's own drawing shows.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      DialogButtonView btnView = new DialogButtonView(context, DialogButtonView.Style.TYPE_ONE_BUTTON);
      setContentView(btnView, btnView.getDefaultLayoutParams());
      contentView = btnView;
    }

    public void initView() {
      if (titleView != null) {
        titleView.setText(Html.fromHtml("提示"));
      }

      if (TextUtils.isEmpty(prompt)) {
        prompt = "您好！您今日游戏时长已达到限额，进入<font color='#F2AD1E'><strong>未成年人保护模式</strong></font>，"
            + "可在<font color='#F2AD1E'><strong>每周五，六，日及法定节假日20:00-21:00期间</strong></font>重新获得游戏服务。";
      }
      setMessage(prompt);

      if (messageView instanceof TextView) {
        // Adds 16dp of left padding, converted to pixels with the screen density. At density 2.0
        // that is 32px, and the int cast drops any fractional pixel.
        messageView.setPadding((int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()), 0,
            0, 0);
      }

      confirmButton.setText("确定");
      // Confirming ends the whole process instead of only closing the dialog.
      confirmButton.setOnClickListener(new ExitClickListener());
    }
  }
}
