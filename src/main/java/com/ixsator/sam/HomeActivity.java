/*
 * Runs the app's home screen: a grid of fifteen tiles, a navigation drawer with app actions, a
 * floating button, and a back-press exit prompt. onCreate inflates the layout, then initialize
 * binds views and wires every click handler, then initializeLogic hides the action bar and two
 * tiles, starts a connectivity probe, and clears the per-tile preference keys. A tile click writes
 * its key into one preference file, shows a blocking progress dialog and opens ProgramListActivity
 * with the tile's label as an extra. onResume dismisses that dialog when the user comes back.
 * onStart restyles the toolbar and tiles each time the screen becomes visible.
 */
package com.ixsator.sam;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class HomeActivity extends AppCompatActivity {
	
	private CoordinatorLayout _coordinator;
	
	private FloatingActionButton _fab;
	private AppBarLayout _app_bar;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	/**
	 * Preference file "File_1". A tile click stores key "N" with value "samN" here, and
	 * initializeLogic removes keys "1" to "15". This class writes and clears these keys but never
	 * reads them.
	 */
	private SharedPreferences Program_1;
	/**
	 * Preference file "File_2". In this class its keys "1" to "15" are only ever removed, in
	 * initializeLogic.
	 */
	private SharedPreferences Program_2;
	/**
	 * Sends the one GET request made in initializeLogic. Its result comes back through
	 * _Request_Net_request_listener.
	 */
	private RequestNetwork Request_Net;
	private RequestNetwork.RequestListener _Request_Net_request_listener;
	
	/**
	 * One Intent is shared by all fifteen tile handlers. Each click sets its target class and
	 * overwrites the "Samurai" extra before starting it, so no value from an earlier tile carries
	 * over.
	 */
	private Intent Program_Intent = new Intent();
	private Intent Rate_App = new Intent();
	private Intent Check_Update = new Intent();
	private Intent Save_Program = new Intent();
	/**
	 * These builders are built once and reused. Each click handler sets the title, message and
	 * buttons again before create(), so repeated clicks show the same content.
	 */
	private AlertDialog.Builder Disclaimer;
	private AlertDialog.Builder Privacy_Policy;
	private AlertDialog.Builder Exit;
	/**
	 * Holds the dialog most recently created by _PB(..., true). _PB(..., false) dismisses only
	 * that instance.
	 */
	private ProgressDialog prog;
	
	private LinearLayout toolbar_linear1;
	private ScrollView home_main_vscroll;
	private ImageView toolbar_img;
	private LinearLayout toolbar_linear2;
	private TextView toolbar_txt1;
	private TextView toolbar_txt2;
	private LinearLayout home_linear;
	private LinearLayout home_linear1;
	private LinearLayout home_linear2;
	private LinearLayout home_linear3;
	private LinearLayout home_linear4;
	private LinearLayout home_linear5;
	private LinearLayout home_linear6;
	private LinearLayout home_linear7;
	private LinearLayout home_linear8;
	private LinearLayout home_linear9;
	private LinearLayout home_linear10;
	private LinearLayout home_linear11;
	private LinearLayout home_linear12;
	private LinearLayout home_linear13;
	private LinearLayout home_linear14;
	private LinearLayout home_linear15;
	private TextView home_txt1;
	private ImageView home_img1;
	private TextView home_txt2;
	private ImageView home_img2;
	private TextView home_txt3;
	private ImageView home_img3;
	private TextView home_txt4;
	private ImageView home_img4;
	private TextView home_txt5;
	private ImageView home_img5;
	private TextView home_txt6;
	private ImageView home_img6;
	private TextView home_txt7;
	private ImageView home_img7;
	private TextView home_txt8;
	private ImageView home_img8;
	private TextView home_txt9;
	private ImageView home_img9;
	private TextView home_txt10;
	private ImageView home_img10;
	private TextView home_txt11;
	private ImageView home_img11;
	private TextView home_txt12;
	private ImageView home_img12;
	private TextView home_txt13;
	private ImageView home_img13;
	private TextView home_txt14;
	private ImageView home_img14;
	private TextView home_txt15;
	private ImageView home_img15;
	
	private ScrollView _drawer_drawer_vscroll;
	private LinearLayout _drawer_drawer_main_linear;
	private LinearLayout _drawer_drawer_linear1;
	private LinearLayout _drawer_drawer_linear2;
	private LinearLayout _drawer_drawer_linear3;
	private LinearLayout _drawer_drawer_linear4;
	private LinearLayout _drawer_drawer_linear5;
	private LinearLayout _drawer_drawer_linear6;
	private LinearLayout _drawer_drawer_linear7;
	private TextView _drawer_drawer_app_txt1;
	private TextView _drawer_drawer_app_txt2;
	private ImageView _drawer_drawer_img1;
	private TextView _drawer_drawer_txt1;
	private ImageView _drawer_drawer_img2;
	private TextView _drawer_drawer_txt2;
	private ImageView _drawer_drawer_img3;
	private TextView _drawer_drawer_txt3;
	private ImageView _drawer_drawer_img4;
	private TextView _drawer_drawer_txt4;
	private ImageView _drawer_drawer_img5;
	private TextView _drawer_drawer_txt5;
	private ImageView _drawer_drawer_img6;
	private TextView _drawer_drawer_txt6;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Views can be bound only after setContentView, so initialize must follow it.
		// initializeLogic must come last because it uses the listener and the views that
		// initialize sets up.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	                                                                                                                   
	private void initialize(Bundle _savedInstanceState) {
		
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// The toolbar becomes the support action bar here, and initializeLogic then hides it
		// through _ToolBar(false). The custom toolbar_linear1 views are what stay on screen.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// A tap on the toolbar's navigation icon is routed to onBackPressed, so it shows the exit
		// confirmation rather than closing the screen directly.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() { public void onClick(View v){onBackPressed();}});
		_fab = findViewById(R.id._fab);
		_drawer = findViewById(R.id._drawer);
		// The same string resource serves as both the open and the close accessibility
		// description.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(HomeActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// Brings the toggle's icon in line with the drawer's current open or closed state, which
		// matters when the activity is recreated with the drawer open.
		_toggle.syncState();
		
		// The drawer's views are looked up inside this container, not in the whole window.
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		
		toolbar_linear1 = findViewById(R.id.toolbar_linear1);
		home_main_vscroll = findViewById(R.id.home_main_vscroll);
		toolbar_img = findViewById(R.id.toolbar_img);
		toolbar_linear2 = findViewById(R.id.toolbar_linear2);
		toolbar_txt1 = findViewById(R.id.toolbar_txt1);
		toolbar_txt2 = findViewById(R.id.toolbar_txt2);
		home_linear = findViewById(R.id.home_linear);
		home_linear1 = findViewById(R.id.home_linear1);
		home_linear2 = findViewById(R.id.home_linear2);
		home_linear3 = findViewById(R.id.home_linear3);
		home_linear4 = findViewById(R.id.home_linear4);
		home_linear5 = findViewById(R.id.home_linear5);
		home_linear6 = findViewById(R.id.home_linear6);
		home_linear7 = findViewById(R.id.home_linear7);
		home_linear8 = findViewById(R.id.home_linear8);
		home_linear9 = findViewById(R.id.home_linear9);
		home_linear10 = findViewById(R.id.home_linear10);
		home_linear11 = findViewById(R.id.home_linear11);
		home_linear12 = findViewById(R.id.home_linear12);
		home_linear13 = findViewById(R.id.home_linear13);
		home_linear14 = findViewById(R.id.home_linear14);
		home_linear15 = findViewById(R.id.home_linear15);
		home_txt1 = findViewById(R.id.home_txt1);
		home_img1 = findViewById(R.id.home_img1);
		home_txt2 = findViewById(R.id.home_txt2);
		home_img2 = findViewById(R.id.home_img2);
		home_txt3 = findViewById(R.id.home_txt3);
		home_img3 = findViewById(R.id.home_img3);
		home_txt4 = findViewById(R.id.home_txt4);
		home_img4 = findViewById(R.id.home_img4);
		home_txt5 = findViewById(R.id.home_txt5);
		home_img5 = findViewById(R.id.home_img5);
		home_txt6 = findViewById(R.id.home_txt6);
		home_img6 = findViewById(R.id.home_img6);
		home_txt7 = findViewById(R.id.home_txt7);
		home_img7 = findViewById(R.id.home_img7);
		home_txt8 = findViewById(R.id.home_txt8);
		home_img8 = findViewById(R.id.home_img8);
		home_txt9 = findViewById(R.id.home_txt9);
		home_img9 = findViewById(R.id.home_img9);
		home_txt10 = findViewById(R.id.home_txt10);
		home_img10 = findViewById(R.id.home_img10);
		home_txt11 = findViewById(R.id.home_txt11);
		home_img11 = findViewById(R.id.home_img11);
		home_txt12 = findViewById(R.id.home_txt12);
		home_img12 = findViewById(R.id.home_img12);
		home_txt13 = findViewById(R.id.home_txt13);
		home_img13 = findViewById(R.id.home_img13);
		home_txt14 = findViewById(R.id.home_txt14);
		home_img14 = findViewById(R.id.home_img14);
		home_txt15 = findViewById(R.id.home_txt15);
		home_img15 = findViewById(R.id.home_img15);
		// Created with this activity as its context. The request itself starts later, in
		// initializeLogic, after the listener below exists.
		Request_Net = new RequestNetwork(this);
		// MODE_PRIVATE keeps both files readable only by this app's own user id.
		Program_1 = getSharedPreferences("File_1", Activity.MODE_PRIVATE);
		Program_2 = getSharedPreferences("File_2", Activity.MODE_PRIVATE);
		Disclaimer = new AlertDialog.Builder(this);
		Privacy_Policy = new AlertDialog.Builder(this);
		Exit = new AlertDialog.Builder(this);

	
		
		//drawer
		_drawer_drawer_vscroll = _nav_view.findViewById(R.id.drawer_vscroll);
		// The drawer rows are found through _nav_view. drawer_linear1 gets no click handler below,
		// and rows 2 to 7 each get one.
		_drawer_drawer_main_linear = _nav_view.findViewById(R.id.drawer_main_linear);
		_drawer_drawer_linear1 = _nav_view.findViewById(R.id.drawer_linear1);
		_drawer_drawer_linear2 = _nav_view.findViewById(R.id.drawer_linear2);
		_drawer_drawer_linear3 = _nav_view.findViewById(R.id.drawer_linear3);
		_drawer_drawer_linear4 = _nav_view.findViewById(R.id.drawer_linear4);
		_drawer_drawer_linear5 = _nav_view.findViewById(R.id.drawer_linear5);
		_drawer_drawer_linear6 = _nav_view.findViewById(R.id.drawer_linear6);
		_drawer_drawer_linear7 = _nav_view.findViewById(R.id.drawer_linear7);
		_drawer_drawer_app_txt1 = _nav_view.findViewById(R.id.drawer_app_txt1);
		_drawer_drawer_app_txt2 = _nav_view.findViewById(R.id.drawer_app_txt2);
		_drawer_drawer_img1 = _nav_view.findViewById(R.id.drawer_img1);
		_drawer_drawer_txt1 = _nav_view.findViewById(R.id.drawer_txt1);
		_drawer_drawer_img2 = _nav_view.findViewById(R.id.drawer_img2);
		_drawer_drawer_txt2 = _nav_view.findViewById(R.id.drawer_txt2);
		_drawer_drawer_img3 = _nav_view.findViewById(R.id.drawer_img3);
		_drawer_drawer_txt3 = _nav_view.findViewById(R.id.drawer_txt3);
		_drawer_drawer_img4 = _nav_view.findViewById(R.id.drawer_img4);
		_drawer_drawer_txt4 = _nav_view.findViewById(R.id.drawer_txt4);
		_drawer_drawer_img5 = _nav_view.findViewById(R.id.drawer_img5);
		_drawer_drawer_txt5 = _nav_view.findViewById(R.id.drawer_txt5);
		_drawer_drawer_img6 = _nav_view.findViewById(R.id.drawer_img6);
		_drawer_drawer_txt6 = _nav_view.findViewById(R.id.drawer_txt6);
		
		// The action bar, and with it the toggle's hamburger, is hidden, so this image is how the
		// user opens the drawer from the start edge.
		toolbar_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_drawer.openDrawer(GravityCompat.START);
				}
		});
		
		// Tile handlers 1 to 15 all follow one pattern and differ only in their number N. Tracing
		// tile 3: the dialog is shown, File_1 gets "3" = "sam3", the intent carries home_txt3's
		// text as "Samurai", and ProgramListActivity starts. Keys are cleared only in onCreate, so
		// tapping tile 1 and then tile 3 leaves both "1" and "3" stored.
		home_linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The dialog cannot be cancelled. It stays up until onResume runs _PB(...,
					// false) when this screen returns to the foreground.
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					// commit() writes to disk synchronously before startActivity, so the key is
					// already saved when the next screen starts.
					Program_1.edit().putString("1", "sam1").commit();
					// The extra is the tile's visible label as it is at click time, not a fixed
					// id.
					Program_Intent.putExtra("Samurai", home_txt1.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("2", "sam2").commit();
					Program_Intent.putExtra("Samurai", home_txt2.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("3", "sam3").commit();
					Program_Intent.putExtra("Samurai", home_txt3.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("4", "sam4").commit();
					Program_Intent.putExtra("Samurai", home_txt4.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("5", "sam5").commit();
					Program_Intent.putExtra("Samurai", home_txt5.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("6", "sam6").commit();
					Program_Intent.putExtra("Samurai", home_txt6.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("7", "sam7").commit();
					Program_Intent.putExtra("Samurai", home_txt7.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("8", "sam8").commit();
					Program_Intent.putExtra("Samurai", home_txt8.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("9", "sam9").commit();
					Program_Intent.putExtra("Samurai", home_txt9.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("10", "sam10").commit();
					Program_Intent.putExtra("Samurai", home_txt10.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("11", "sam11").commit();
					Program_Intent.putExtra("Samurai", home_txt11.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("12", "sam12").commit();
					Program_Intent.putExtra("Samurai", home_txt12.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("13", "sam13").commit();
					Program_Intent.putExtra("Samurai", home_txt13.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		home_linear14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("14", "sam14").commit();
					Program_Intent.putExtra("Samurai", home_txt14.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		// Tile 15 completes the set. Tiles 12 and 14 keep their handlers but are set to GONE in
		// initializeLogic.
		home_linear15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PB("Please wait...", true);
					Program_Intent.setClass(getApplicationContext(), ProgramListActivity.class);
					Program_1.edit().putString("15", "sam15").commit();
					Program_Intent.putExtra("Samurai", home_txt15.getText().toString());
					startActivity(Program_Intent);
				}
		});
		
		// The floating button opens SaveProgramActivity through its own Intent. It writes no
		// preference key and shows no progress dialog.
		_fab.setOnClickListener(new View.OnClickListener() { 
				@Override
				public void onClick(View _view) {
					Save_Program.setClass(getApplicationContext(), SaveProgramActivity.class);
					startActivity(Save_Program);
				}
		});
		
		// Only failure is acted on. A successful response, with its body and headers, is ignored,
		// so the probe does no more than warn when the page cannot be reached.
		_Request_Net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// The tag "A" set in initializeLogic is not checked, because this listener serves
				// only that one request.
				_SnackBar("No Internet Connection...");
			}
		};
		
		// Rate and Check_Update each open the same store listing with ACTION_VIEW, through two
		// separate Intent fields.
		_drawer_drawer_linear2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Rate_App.setAction(Intent.ACTION_VIEW);
					Rate_App.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixsator.sam"));
					startActivity(Rate_App);
				}
		});
		
		// Copies the installed APK and offers it through the system share chooser. See
		// shareApplication.
		_drawer_drawer_linear3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					shareApplication();
				}
		});
		
		// A fresh ACTION_VIEW intent with a mailto: Uri lets the user's mail app open a draft to
		// the developer address.
		_drawer_drawer_linear4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Intent mail = new Intent(Intent.ACTION_VIEW);
					mail.setData(Uri.parse("mailto: "+"developer@mail.example"));
					startActivity(mail);
				}
		});
		
		// Same target and action as the rate row above.
		_drawer_drawer_linear5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Check_Update.setAction(Intent.ACTION_VIEW);
					Check_Update.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixsator.sam"));
					startActivity(Check_Update);
				}
		});
		
		// Shows a static text dialog. Its title and message are set again on each click on the
		// shared builder.
		_drawer_drawer_linear6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Disclaimer.setTitle("Disclaimer");
					Disclaimer.setMessage("We are doing our best to prepare the content of this app. However, Python Program's cannot warranty the expressions and suggestions of the contents, as well as its accuracy. In addition, to the extent permitted by the law, Python Program's shall not be responsible for any losses and/or damages due to the usage of the information on our app. \n\nBy using our app, you hereby consent to our disclaimer and agree to its terms.\n\nAny links contained in our app may lead to external sites are provided for convenience only. Any information or statements that appeared in these sites or app are not sponsored, endorsed, or otherwise approved by Python Program's. For these external sites, Python Program's cannot be held liable for the availability of, or the content located on or through it. Plus, any losses or damages occurred from using these contents or the internet generally.\n\n• Important:-\n\nAll material accessible through this app belongs to their respective owner, we do not claim any companies or owners material available in our app.\nThis app was created only with the motive to make resources available without sacrificing other's needs.\nThanks to (Credits):-\nhttps://www.geeksforgeeks.org/");
					// The listener is empty. An AlertDialog dismisses itself when any of its
					// buttons is pressed, so "Ok" only closes the dialog.
					Disclaimer.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							
						}
					});
					Disclaimer.create().show();
				}
		});
		
		// Same single-button dialog pattern as the disclaimer, with the privacy text.
		_drawer_drawer_linear7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Privacy_Policy.setTitle("Privacy Policy");
					Privacy_Policy.setMessage("Your privacy is important to us. It is Jordan Vale's policy to respect your privacy regarding any information we may collect from you through our app, Python Program's.\n\nWe only ask for personal information when we truly need it to provide a service to you. We collect it by fair and lawful means, with your knowledge and consent. We also let you know why we’re collecting it and how it will be used.\n\nWe only retain collected information for as long as necessary to provide you with your requested service. What data we store, we’ll protect within commercially acceptable means to prevent loss and theft, as well as unauthorized access, disclosure, copying, use or modification.\n\nWe don’t share any personally identifying information publicly or with third-parties, except when required to by law.\n\nOur app may link to external sites that are not operated by us. Please be aware that we have no control over the content and practices of these sites, and cannot accept responsibility or liability for their respective privacy policies.\n\nYou are free to refuse our request for your personal information, with the understanding that we may be unable to provide you with some of your desired services.\n\nYour continued use of our app will be regarded as acceptance of our practices around privacy and personal information. If you have any questions about how we handle user data and personal information, feel free to contact us.\n\nThis policy is effective as of 10 April 2021.");
					Privacy_Policy.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							
						}
					});
					Privacy_Policy.create().show();
				}
		});
	}
	
	/**
	 * Runs once per activity instance, after initialize. Each step below depends on a field that
	 * initialize set.
	 */
	private void initializeLogic() {
		// Hides the support action bar set in initialize.
		_ToolBar(false);
		// Tiles 12 and 14 are hidden here, yet their click handlers and styling
		// remain set up; tiles 12 and 14 become reachable again only if this visibility is
		// changed.
		home_linear12.setVisibility(View.GONE);
		home_linear14.setVisibility(View.GONE);
                // Installing an empty VmPolicy replaces any VM policy set earlier in the process,
                // so no VM-level checks stay active.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        // Any reflection failure, such as the method being absent, is shown as a
                        // toast and setup goes on.
                        showMessage(e.toString());
                    }
                }
        
        // Tints the floating button with a fixed color. parseColor accepts the "#rrggbb" form used
        // here.
        _fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#fecd3d")));
        // A GET request tagged "A". Only its error path does anything, by showing the "No Internet
        // Connection..." snackbar.
        Request_Net.startRequestNetwork("GET", "https://www.google.com", "A", _Request_Net_request_listener);
        // Clears the File_1 keys "1" to "15" that tile clicks write, so each new activity instance
        // starts with none of them set. Each removal is its own synchronous commit.
        Program_1.edit().remove("1").commit();
        Program_1.edit().remove("2").commit();
        Program_1.edit().remove("3").commit();
        Program_1.edit().remove("4").commit();
        Program_1.edit().remove("5").commit();
        Program_1.edit().remove("6").commit();
        Program_1.edit().remove("7").commit();
        Program_1.edit().remove("8").commit();
        Program_1.edit().remove("9").commit();
        Program_1.edit().remove("10").commit();
        Program_1.edit().remove("11").commit();
        Program_1.edit().remove("12").commit();
        Program_1.edit().remove("13").commit();
        Program_1.edit().remove("14").commit();
        Program_1.edit().remove("15").commit();
        // The matching keys "1" to "15" in File_2 are cleared as well, one commit per key.
        Program_2.edit().remove("1").commit();
        Program_2.edit().remove("2").commit();
        Program_2.edit().remove("3").commit();
        Program_2.edit().remove("4").commit();
        Program_2.edit().remove("5").commit();
        Program_2.edit().remove("6").commit();
        Program_2.edit().remove("7").commit();
        Program_2.edit().remove("8").commit();
        Program_2.edit().remove("9").commit();
        Program_2.edit().remove("10").commit();
        Program_2.edit().remove("11").commit();
        Program_2.edit().remove("12").commit();
        Program_2.edit().remove("13").commit();
        Program_2.edit().remove("14").commit();
        Program_2.edit().remove("15").commit();
		// Each call loads the font from assets again rather than sharing one Typeface.
		_drawer_drawer_app_txt1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bungee.ttf"), Typeface.NORMAL);
		_drawer_drawer_app_txt2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bungee.ttf"), Typeface.NORMAL);
		_drawer_drawer_txt1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		_drawer_drawer_txt2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		_drawer_drawer_txt3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		_drawer_drawer_txt4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		_drawer_drawer_txt5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		_drawer_drawer_txt6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Runs on every start, including each return from another screen, so all styling and fonts
	 * below are applied again every time.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// From API 23 the light-status-bar flag gives dark icons on a light bar. Older versions
		// cannot do that and get a fixed gray bar color instead.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}else{
			_StatusBarColor("#9E9E9E");
		}
		// Elevation values go through _Elevation, which passes them to View.setElevation as raw
		// pixels, not dp.
		_Elevation(toolbar_linear1, 8);
		toolbar_txt1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bungee.ttf"), Typeface.NORMAL);
		toolbar_txt2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bungee.ttf"), Typeface.NORMAL);
		// Every tile gets elevation 6 and a white rounded background of radius 4. The hidden tiles
		// 12 and 14 are styled as well.
		_Elevation(home_linear1, 6);
		_Gradient(home_linear1, 4, "#ffffff");
		_Elevation(home_linear2, 6);
		_Gradient(home_linear2, 4, "#ffffff");
		_Elevation(home_linear3, 6);
		_Gradient(home_linear3, 4, "#ffffff");
		_Elevation(home_linear4, 6);
		_Gradient(home_linear4, 4, "#ffffff");
		_Elevation(home_linear5, 6);
		_Gradient(home_linear5, 4, "#ffffff");
		_Elevation(home_linear6, 6);
		_Gradient(home_linear6, 4, "#ffffff");
		_Elevation(home_linear7, 6);
		_Gradient(home_linear7, 4, "#ffffff");
		_Elevation(home_linear8, 6);
		_Gradient(home_linear8, 4, "#ffffff");
		_Elevation(home_linear9, 6);
		_Gradient(home_linear9, 4, "#ffffff");
		_Elevation(home_linear10, 6);
		_Gradient(home_linear10, 4, "#ffffff");
		_Elevation(home_linear11, 6);
		_Gradient(home_linear11, 4, "#ffffff");
		_Elevation(home_linear12, 6);
		_Gradient(home_linear12, 4, "#ffffff");
		_Elevation(home_linear13, 6);
		_Gradient(home_linear13, 4, "#ffffff");
		_Elevation(home_linear14, 6);
		_Gradient(home_linear14, 4, "#ffffff");
		_Elevation(home_linear15, 6);
		_Gradient(home_linear15, 4, "#ffffff");
		home_txt1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
		home_txt15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_semibold.ttf"), Typeface.NORMAL);
	}
	
	/**
	 * Each time the screen comes back, including after ProgramListActivity closes, this dismisses
	 * the progress dialog that a tile click left showing. On the first launch prog is still null
	 * and nothing happens.
	 */
	@Override
	public void onResume() {
		super.onResume();
		_PB("Please wait...", false);
	}
	
	/**
	 * super is never called, so the back key never closes the screen directly. Only "Yes" in the
	 * dialog calls finish().
	 */
	@Override
	public void onBackPressed() {
		Exit.setTitle("Are you sure you want to exit!");
		// The shared Exit builder is given fresh listeners on every back press before create().
		// "No" has an empty listener and only closes the dialog.
		Exit.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface _dialog, int _which) {
				finish();
			}
		});
		Exit.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		Exit.create().show();
	}
	
	/**
	 * The double is truncated to int before being used as a pixel elevation. For example, 6.9
	 * becomes 6.
	 */
	public void _Elevation(final View _view, final double _elevation) {
		_view.setElevation((int) _elevation);
	}
	
	
	/**
	 * Builds a solid-color GradientDrawable with rounded corners and sets it as the view's
	 * background, replacing any background from the layout. The radius is cast to int, so a value
	 * of 4 gives 4 px corners.
	 */
	public void _Gradient(final View _view, final double _radius, final String _color) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(_color));
		drawable.setCornerRadius((int)_radius);
		_view.setBackground(drawable);
	}
	
	
	/**
	 * true shows the support action bar and false hides it. getSupportActionBar is non-null here
	 * because setSupportActionBar ran in initialize.
	 */
	public void _ToolBar(final boolean _check) {
		if(_check) {
			getSupportActionBar().show();
		} else {
			getSupportActionBar().hide();
		}
	}
	
	
	/**
	 * Clearing translucent-status and adding the draws-system-bar-backgrounds flag are both needed
	 * for setStatusBarColor to take effect. The string must be a color parseColor accepts, or it
	 * throws IllegalArgumentException.
	 */
	public void _StatusBarColor(final String _color) {
		Window window = HomeActivity.this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor(_color));
	}
	
	
	/**
	 * Anchors the snackbar on the first child of the content frame. The OK action does nothing beyond
	 * dismissing it.
	 */
	public void _SnackBar(final String _message) {
		// The content frame's first child is the root view inflated by
		// setContentView(R.layout.home).
		Snackbar snackbar = Snackbar.make(((ViewGroup)HomeActivity.this
		.findViewById(android.R.id.content)).getChildAt(0), _message, Snackbar.LENGTH_LONG);
		
		snackbar.setAction("OK", new View.OnClickListener() { @Override public void onClick(View v){} }).show(); }
		
		
		/**
		 * true creates a new indeterminate, non-cancelable dialog with the message and stores it
		 * in prog. false dismisses whatever prog holds. setMax has no visible effect while the
		 * dialog is indeterminate.
		 */
		public void _PB(final String _msg, final boolean _show) {
			if (_show) {
				// A new dialog is made on every show call, and prog then refers only to the latest
				// one.
				prog = new ProgressDialog(this);
				prog.setMax(100);
				prog.setMessage(_msg);
                prog.setIndeterminate(true);
				prog.setCancelable(false);
				prog.show();
			}
			else {
				// The null check covers onResume running before any tile has been clicked.
				if (prog != null) {
					prog.dismiss();
				}
			}
		}
		
		
		public void _share() {
		}
		/**
		 * Copies the running APK from sourceDir into the app's external cache and shares it with
		 * ACTION_SEND. The copy is placed under the cache because the installed file is not meant
		 * to be handed to other apps directly.
		 */
		private void shareApplication() {

        // sourceDir is the path of the installed base APK, which is readable by this app.
        String apkPath = getApplicationContext().getApplicationInfo().sourceDir;
        Intent shareApp = new Intent(Intent.ACTION_SEND);
        // The wildcard MIME type lets the chooser list any app that accepts a stream.
        shareApp.setType("*/*");
        File originalApk = new File(apkPath);

            try {
                // If the folder is missing and mkdirs fails, the method returns without any
                // message to the user.
                File tempFile = new File(getExternalCacheDir() + "/ExtractedApk");
                //make sure the extraction folder exists
                if (tempFile.isDirectory() || tempFile.mkdirs()) {

                    // The copy always has the same name, so each share overwrites the previous
                    // copy instead of adding new files.
                    tempFile = new File(tempFile.getPath() + "/" + "Python Programs" + ".apk");
                    //if file doesn't exists, then create it
                    if (!tempFile.exists()) {
                        try {
                            if (!tempFile.createNewFile()) {
                                //If file was not successfully created, then return
                                return;
                            }
                        } catch (IOException e) {
                        }
                    }

                    //copy file
                    try (java.io.InputStream inStream = new java.io.FileInputStream(originalApk);
                    java.io.OutputStream out = new java.io.FileOutputStream(tempFile)) {
                    // Copies in 1 KB chunks until read returns -1 at end of file. Both streams are
                    // closed by try-with-resources. FileOutputStream truncates an existing copy
                    // first.
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = inStream.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    }
                    shareApp.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempFile));
                    // Wrapping in a chooser shows the app picker with this title every time
                    // instead of using a default handler.
                    startActivity(Intent.createChooser(shareApp, "Share app via"));
                } else {
                    return;
                }
            } catch (IOException e) {
                // Any IOException from the copy is shown as a toast, and no share happens.
                showMessage(e.toString());
            }
    }
		/**
		 * Short toast using the application context, so it does not hold a reference to this
		 * activity.
		 */
		@Deprecated
		public void showMessage(String _s) {
			Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
		}
		
		/**
		 * Returns the view's left edge in window coordinates, in pixels. getLocationInWindow fills
		 * index 0 with x and index 1 with y.
		 */
		@Deprecated
		public int getLocationX(View _v) {
			int _location[] = new int[2];
			_v.getLocationInWindow(_location);
			return _location[0];
		}
		
		/**
		 * Same lookup as getLocationX, but returns index 1, the top edge.
		 */
		@Deprecated
		public int getLocationY(View _v) {
			int _location[] = new int[2];
			_v.getLocationInWindow(_location);
			return _location[1];
		}
		
		/**
		 * Inclusive at both ends. For min 1 and max 6, nextInt(6) gives 0 to 5, so the result is 1
		 * to 6. If max is less than min the bound is not positive and nextInt throws
		 * IllegalArgumentException.
		 */
		@Deprecated
		public int getRandom(int _min, int _max) {
			Random random = new Random();
			return random.nextInt(_max - _min + 1) + _min;
		}
		
		/**
		 * Walks only the stored entries of the sparse array. An entry can be stored but false
		 * after an item is unchecked, so only true values are added, each as its list position
		 * converted to a double.
		 */
		@Deprecated
		public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
			ArrayList<Double> _result = new ArrayList<Double>();
			SparseBooleanArray _arr = _list.getCheckedItemPositions();
			for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
				if (_arr.valueAt(_iIdx))
				_result.add((double)_arr.keyAt(_iIdx));
			}
			return _result;
		}
		
		/**
		 * Converts dp to pixels using the current display density. For example, 16 on a 2.0
		 * density screen gives 32.0.
		 */
		@Deprecated
		public float getDip(int _input){
			return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
		}
		
		/**
		 * Current display width in pixels, which follows the current orientation.
		 */
		@Deprecated
		public int getDisplayWidthPixels(){
			return getResources().getDisplayMetrics().widthPixels;
		}
		
		/**
		 * Current display height in pixels, taken from the same DisplayMetrics as the width.
		 */
		@Deprecated
		public int getDisplayHeightPixels(){
			return getResources().getDisplayMetrics().heightPixels;
		}
	}
