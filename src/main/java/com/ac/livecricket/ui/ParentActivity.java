package com.ac.livecricket.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.ac.livecricket.R;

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

	/**
	 * Makes the layout's toolbar the action bar, titled title, with up.
	 */
	protected void setToolbar(CharSequence title) {
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(title);
	}

	/**
	 * Shows the list screen, main_activity, under a toolbar titled title, and returns its list.
	 */
	protected RecyclerView setListContent(CharSequence title) {
		setContentView(R.layout.main_activity);
		setToolbar(title);
		RecyclerView list = (RecyclerView) findViewById(R.id.mainrecyclerview);
		list.setLayoutManager(new LinearLayoutManager(this));
		return list;
	}

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}
}
