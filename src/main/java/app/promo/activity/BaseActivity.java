package app.promo.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity exposing itself as both an AppCompatActivity and a Context for subclasses.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Both fields point at this instance; they are set during construction.
     */
    public AppCompatActivity activity = this;
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
