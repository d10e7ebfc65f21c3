/*
 * Base for AppCompat screens. onCreate sets the subclass layout and then binds views with Butter
 * Knife; binding has to come second because it looks up views in the content that was just set. It
 * also supplies BaseView's toast and closing checks.
 */
package es.eldafen.radioEsp.presentation.common;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    public void showToast(int text) {
        // The short toast is used here, while both fragment bases show long toasts.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(int text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean notClosing() {
        return !isFinishing();
    }

    /**
     * Answers from the support fragment manager and reports destroyed when there is no manager.
     */
    @Override
    public boolean isDestroyed(){
        if (getSupportFragmentManager()!=null){
            return getSupportFragmentManager().isDestroyed();
        } else {
            return true;
        }
    }
}
