package target;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.brirelix.R;
import com.brirelix.module.activity.assets_inventory.AssetInventoryDetailsActivity;

import util.AppUtils;

/**
 * The "Scan QR" tile's screen. It stands in for the code-scanner camera screen (no camera on this host): the text a
 * scan would give comes from a "QRcode" extra or is typed in, and opens the asset unit it names, as a scan does.
 */
public class TargetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target);
        setTitle(R.string.title_scan_qr);
        String scanned = getIntent().getStringExtra("QRcode");
        if (scanned != null) {
            onScanned(scanned);
        }
        final EditText code = findViewById(R.id.mEditTextQrCode);
        findViewById(R.id.mButtonScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onScanned(code.getText().toString().trim());
            }
        });
    }

    private void onScanned(String text) {
        if (text.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.invalid_qr_code));
            return;
        }
        startActivity(new Intent(this, AssetInventoryDetailsActivity.class).putExtra("QRcode", text));
        finish();
    }
}
