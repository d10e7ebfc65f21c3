/*
 * Same setup as BaseActivity, but on the framework ListActivity. The layout returned by
 * getLayoutId must hold a ListView with id android.R.id.list, and views are bound after
 * setContentView.
 */
package es.eldafen.radioEsp.presentation.common;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class BaseListActivity extends ListActivity implements BaseView {

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    public void showToast(int text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean notClosing() {
        return !isFinishing();
    }
}
