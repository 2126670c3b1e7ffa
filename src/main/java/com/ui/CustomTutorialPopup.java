/*
 * Shows the tutorial layout in a dialog without a title bar and dismisses it when its close button
 * is tapped.
 */
package com.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.belnolix.wordbrain.R;

/**
 * Shows how to play; its close button dismisses it.
 */
public class CustomTutorialPopup extends Dialog implements View.OnClickListener {

	public CustomTutorialPopup(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tutorial_popup);
		findViewById(R.id.closeButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
