/*
 * Shows the programs of one category in a two-line list of title and code. The screen title comes
 * from the "Samurai" intent extra. The category is the value of the first entry found in the
 * "File_1" preferences. The programs come from the array of that name in the programs.json asset.
 * onCreate sets the layout, then initialize looks up the views and opens the preferences, and
 * initializeLogic runs last because it needs both. A failure while reading or parsing shows the
 * exception text in a toast, and the list keeps any programs added before the failure.
 */
package com.ixsator.sam;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class ProgramListActivity extends AppCompatActivity {
	
	/**
	 * Opened in initialize; initializeLogic reads one entry from it and removes that entry.
	 */
	private SharedPreferences Program_1;
	/**
	 * One map per program, keyed "title" and "code", the names the adapter binds to the two text
	 * lines.
	 */
	private ArrayList<HashMap<String, Object>> programs = new ArrayList<>();
	
	private TextView program_list_title;
	private ListView program_list_listview;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.program_list);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		program_list_title = findViewById(R.id.program_list_title);
		program_list_listview = findViewById(R.id.program_list_listview);
		Program_1 = getSharedPreferences("File_1", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		program_list_title.setText(getIntent().getStringExtra("Samurai"));
		// The tile that started this screen set its File_1 key ("1" to "15") to its category,
		// "sam1" to "sam15"; the key is removed so that a later tile shows its own category.
		String category = "";
		// Only the lowest-numbered key present is used: if "3" and "7" are both set, this screen
		// shows the category stored under "3" and leaves "7" for a later open.
		for (int key = 1; key <= 15; key++) {
			if (Program_1.contains(String.valueOf(key))) {
				category = Program_1.getString(String.valueOf(key), "");
				// commit writes synchronously, so the entry is already gone from the stored file
				// when the list loads.
				Program_1.edit().remove(String.valueOf(key)).commit();
				break;
			}
		}
		try {
			InputStream in = getAssets().open("programs.json");
			// The whole asset is gathered as bytes before decoding, so a multi-byte UTF-8
			// character split across two 1024-byte reads is still decoded whole.
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) != -1) {
				data.write(buf, 0, len);
			}
			in.close();
			// optJSONArray gives null when the category is absent or is not an array, and the null
			// check in the loop then leaves the list empty.
			JSONArray list = new JSONObject(data.toString("UTF-8")).optJSONArray(category);
			for (int i = 0; list != null && i < list.length(); i++) {
				HashMap<String, Object> program = new HashMap<>();
				// getString throws if an entry lacks "title" or "code", which ends the loop;
				// entries added before it stay in the list.
				program.put("title", list.getJSONObject(i).getString("title"));
				program.put("code", list.getJSONObject(i).getString("code"));
				programs.add(program);
			}
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
		}
		// The adapter is set after the try block, so it is set even when loading failed.
		program_list_listview.setAdapter(new SimpleAdapter(this, programs, android.R.layout.simple_list_item_2,
		new String[] {"title", "code"}, new int[] {android.R.id.text1, android.R.id.text2}));
	}
}
