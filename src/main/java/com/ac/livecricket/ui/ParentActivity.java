package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ac.livecricket.utils.CrickPrefernces;
import com.ac.livecricket.utils.FbAdUtility;

/**
 * Base of the app's screens: its ads helper and saved preferences are ready after
 * super.onCreate, and the toolbar's up arrow closes the screen.
 */
public class ParentActivity extends AppCompatActivity {

	protected FbAdUtility fbads;
	protected CrickPrefernces pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fbads = new FbAdUtility(this);
		pref = new CrickPrefernces(this);
	}

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}
}
