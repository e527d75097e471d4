/*
 * Puts a BaiduFragment in as the whole window content, once per fresh start.
 */
package com.quameza.app.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quameza.app.main.baidu.BaiduFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on restore, where the fragment manager already brings back the earlier fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BaiduFragment()).commit();
        }
    }
}
