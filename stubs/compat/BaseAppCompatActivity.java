package compat;

import androidx.appcompat.app.AppCompatActivity;

/** Thin adapter: AppCompatActivity (androidx.appcompat.app) under the name the screens extend. */
public class BaseAppCompatActivity extends AppCompatActivity {
}
