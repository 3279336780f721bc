/*
 * Stores programs under a title and lists every stored program, sorted by title. The button
 * handler set up in initialize checks both fields, writes the pair to the "Saved_Programs"
 * preferences, clears the fields and calls _ListPrograms. _ListPrograms rebuilds the list from
 * everything in that file. initializeLogic calls it once at start, so programs saved in earlier
 * sessions appear when the screen opens.
 */
package com.ixsator.sam;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class SaveProgramActivity extends AppCompatActivity {
	
	private SharedPreferences Saved_Programs;
	/**
	 * Cleared and refilled on each _ListPrograms call, so it always matches the stored file.
	 */
	private ArrayList<HashMap<String, Object>> programs = new ArrayList<>();
	
	private EditText save_title_edit;
	private EditText save_code_edit;
	private Button save_button;
	private ListView save_listview;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.save_program);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		save_title_edit = findViewById(R.id.save_title_edit);
		save_code_edit = findViewById(R.id.save_code_edit);
		save_button = findViewById(R.id.save_button);
		save_listview = findViewById(R.id.save_listview);
		// Each saved program is kept under its title as the key, with its code as the value.
		Saved_Programs = getSharedPreferences("Saved_Programs", Activity.MODE_PRIVATE);
		
		save_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Only the title is trimmed before it becomes the key, so " Add " and "Add"
					// are the same entry; the code is stored as typed and trimmed only for the
					// emptiness check.
					String title = save_title_edit.getText().toString().trim();
					String code = save_code_edit.getText().toString();
					if (title.isEmpty() || code.trim().isEmpty()) {
						Toast.makeText(getApplicationContext(), "Enter a title and a program", Toast.LENGTH_SHORT).show();
						return;
					}
					// A title that is already stored gets its code replaced, so a duplicate title
					// never adds a second row. commit finishes the write before the list is
					// rebuilt.
					Saved_Programs.edit().putString(title, code).commit();
					save_title_edit.setText("");
					save_code_edit.setText("");
					_ListPrograms();
				}
		});
	}
	
	private void initializeLogic() {
		_ListPrograms();
	}
	
	public void _ListPrograms() {
		programs.clear();
		// getAll has no defined order; copying it into a TreeMap sorts by title in String order,
		// so "Add" comes before "Hello" and "Zed" before "add".
		for (Map.Entry<String, ?> saved : new TreeMap<>(Saved_Programs.getAll()).entrySet()) {
			HashMap<String, Object> program = new HashMap<>();
			program.put("title", saved.getKey());
			// Stored as an Object; every value this screen writes is a String.
			program.put("code", saved.getValue());
			programs.add(program);
		}
		save_listview.setAdapter(new SimpleAdapter(this, programs, android.R.layout.simple_list_item_2,
		new String[] {"title", "code"}, new int[] {android.R.id.text1, android.R.id.text2}));
	}
}
