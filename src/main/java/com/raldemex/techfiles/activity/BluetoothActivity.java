/*
 * Lets the user switch Bluetooth on, lists bonded devices and devices found by discovery in two
 * filterable lists, and can finish with RESULT_OK once a device is picked, after saving the picked
 * device's label through AppPrefHelper. onCreate wires two result launchers, the switch, the
 * search view and both adapters, then either requests missing permissions or, if Bluetooth is
 * already on, fills the lists. The permission result, the enable-Bluetooth result and the switch
 * all lead to getAllActiveOrPairedDeviceList, which rebuilds both lists and starts discovery.
 * blReceiver then appends each named found device that is not already in the paired list. Denied
 * permissions open a dialog that finishes the activity with RESULT_CANCELED.
 */
package com.raldemex.techfiles.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raldemex.techfiles.R;
import com.raldemex.techfiles.adapter.BluetoothDeviceAdapter;
import com.raldemex.techfiles.base.BaseActivity;
import com.raldemex.techfiles.databinding.ActivityBluetoothBinding;
import com.raldemex.techfiles.interfaces.IClickListener;
import com.raldemex.techfiles.model.BluetoothDeviceItem;
import com.raldemex.techfiles.utils.AppPrefHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothActivity extends BaseActivity {

    private ActivityBluetoothBinding binding;
    private static final UUID BT_MODULE_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Assigned in onCreate after all listeners are set up; it stays null on hardware without
     * Bluetooth, a case bluetoothOn handles by finishing the activity.
     */
    private BluetoothAdapter mBTAdapter = null;
    private ActivityResultLauncher<Intent> blueToothActivityResultLauncher;
    private ActivityResultLauncher<String[]> permissionRequest;
    private final String TAG = BluetoothActivity.class.getSimpleName();

    private BluetoothSocket mBTSocket = null; // bi-directional client-to-client data path
    private BluetoothDeviceAdapter adapterAvailable, adapterPrevious;
    /**
     * arrayListPrevious holds bonded devices and arrayListAvailable holds discovery results; both
     * are replaced with new lists on each refresh and when Bluetooth turns out to be off, and
     * blReceiver reads and appends to whichever lists are current.
     */
    private ArrayList<BluetoothDeviceItem> arrayListAvailable, arrayListPrevious;
    /**
     * Keeps blReceiver from being registered twice and tells onDestroy whether to unregister,
     * since unregisterReceiver throws IllegalArgumentException for a receiver that was never
     * registered.
     */
    private boolean isReceiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bluetooth);
        binding.toolbar.imgLeftToolbar.setImageResource(R.drawable.back_icon);
        binding.toolbar.imgLeftToolbar.setOnClickListener(view -> finish());
        binding.toolbar.tvTitleToolbar.setText("Bluetooth Devices");
        hideLoading();
        ActivityResultContract<Intent, ActivityResult> bluetoothResultContract = new ActivityResultContracts.StartActivityForResult();
        // Both launchers are registered here because registerForActivityResult must be called
        // before the activity reaches STARTED.
        blueToothActivityResultLauncher = registerForActivityResult(bluetoothResultContract, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // RESULT_OK means the user agreed to enable Bluetooth, so the switch panel is
                // swapped for the content panel and the lists load; any other result unchecks the
                // switch so a later toggle asks again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    binding.llSwitchView.setVisibility(View.GONE);
                    binding.llContent.setVisibility(View.VISIBLE);
                    getAllActiveOrPairedDeviceList();
                } else {
                    binding.bluetoothSwitch.setChecked(false);
                }
            }
        });
        // The result map holds only the permissions that were actually requested, so a missing key
        // (null) falls back to the current grant state; for example, if only BLUETOOTH_SCAN was
        // missing, BLUETOOTH_CONNECT is read through checkSelfPermission.
        permissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // The switch is reset after every permission round; this does not call bluetoothOn,
            // because the switch listener acts only when the switch becomes checked.
            binding.bluetoothSwitch.setChecked(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Boolean btScanGranted = result.get(Manifest.permission.BLUETOOTH_SCAN);
                if (btScanGranted == null) {
                    btScanGranted = (checkSelfPermission(
                            Manifest.permission.BLUETOOTH_SCAN)
                            == PackageManager.PERMISSION_GRANTED);
                }
                Boolean btConnectGranted = result.get(Manifest.permission.BLUETOOTH_CONNECT);
                if (btConnectGranted == null) {
                    btConnectGranted = (checkSelfPermission(
                            Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED);
                }

                // The dialog for coarse location appears only when the map holds an explicit
                // denial for it; its value does not decide whether the lists load.
                Boolean coarseLocationGranted = result.get(Manifest.permission.ACCESS_COARSE_LOCATION);
                if (coarseLocationGranted == null) {
                    coarseLocationGranted = (checkSelfPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED);
                } else if (!coarseLocationGranted) {
                    showDialogPermission("Provide location permission otherwise we are not able to detect available device.");
                }
                // Both Bluetooth permissions must be granted; even then the lists load only if the
                // adapter is already on, otherwise the user has to use the switch.
                if (!(btScanGranted && btConnectGranted)) {
                    showDialogPermission("To get data from your device, Bluetooth connect and scan permission required.");
                } else {
                    if (mBTAdapter != null && mBTAdapter.isEnabled()) {
                        binding.llSwitchView.setVisibility(View.GONE);
                        binding.llContent.setVisibility(View.VISIBLE);
                        getAllActiveOrPairedDeviceList();
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Boolean locationGranted = result.get(Manifest.permission.ACCESS_COARSE_LOCATION);
                if (locationGranted == null) {
                    locationGranted = (checkSelfPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED);
                }
                if (!locationGranted) {
                    showDialogPermission("To get data from your device, location permission required.");
                } else {
                    if (mBTAdapter != null && mBTAdapter.isEnabled()) {
                        binding.llSwitchView.setVisibility(View.GONE);
                        binding.llContent.setVisibility(View.VISIBLE);
                        getAllActiveOrPairedDeviceList();
                    }
                }

            } else {
                // Below API 29, the grant state of fine location decides the outcome; it is read
                // from the map, or from checkSelfPermission when the key is absent.
                Boolean locationGranted = result.get(Manifest.permission.ACCESS_FINE_LOCATION);
                if (locationGranted == null) {
                    locationGranted = (checkSelfPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED);
                }
                if (!locationGranted) {
                    showDialogPermission("To get data from your device, location permission required.");
                } else {
                    if (mBTAdapter != null && mBTAdapter.isEnabled()) {
                        binding.llSwitchView.setVisibility(View.GONE);
                        binding.llContent.setVisibility(View.VISIBLE);
                        getAllActiveOrPairedDeviceList();
                    }
                }
            }
        });

        // Only the switch to on triggers work; turning the switch off does nothing here.
        binding.bluetoothSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bluetoothOn();
                }
            }
        });

        // Both adapters get the same query so the two lists narrow together; returning false
        // leaves the SearchView's default handling in place.
        binding.svBluetooth.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapterAvailable.getFilter().filter(query.toString());
                adapterPrevious.getFilter().filter(query.toString());
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // The query is trimmed on each change, so typing " abc " filters the same as
                // "abc".
                adapterAvailable.getFilter().filter(query.trim().toString());
                adapterPrevious.getFilter().filter(query.trim().toString());
                return false;
            }
        });

        // type is used as an index into adapterPrevious.getList() to pick the tapped entry.
        adapterPrevious = new BluetoothDeviceAdapter(BluetoothActivity.this, new IClickListener() {
            @Override
            public void onItemClick(int type) {
                // If Bluetooth was switched off after the lists loaded, both lists are emptied and
                // the switch panel is shown again instead of accepting the pick.
                if (!mBTAdapter.isEnabled()) {
                    arrayListAvailable = new ArrayList<>();
                    arrayListPrevious = new ArrayList<>();
                    adapterPrevious.updateList(new ArrayList<>());
                    adapterAvailable.updateList(new ArrayList<>());
                    binding.llSwitchView.setVisibility(View.VISIBLE);
                    binding.bluetoothSwitch.setChecked(false);
                    binding.llContent.setVisibility(View.GONE);
                    showToast("Please enable bluetooth");
                } else {
                    // The label is saved before the permission check, so it is stored even when
                    // the activity stays open.
                    AppPrefHelper.setBlueToothDevice(adapterPrevious.getList().get(type).getDeviceName());
                    // The activity stays open and only stops discovery when, on API 31 and up,
                    // both BLUETOOTH_CONNECT and ACCESS_FINE_LOCATION are not granted; in every
                    // other case it returns RESULT_OK and closes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(BluetoothActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BluetoothActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        if (mBTAdapter.isDiscovering()) {
                            mBTAdapter.cancelDiscovery();
                        }
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
        // Mirrors the paired-list handler for entries found by discovery.
        adapterAvailable = new BluetoothDeviceAdapter(BluetoothActivity.this, new IClickListener() {
            @Override
            public void onItemClick(int type) {
                if (!mBTAdapter.isEnabled()) {
                    arrayListAvailable = new ArrayList<>();
                    arrayListPrevious = new ArrayList<>();
                    adapterAvailable.updateList(new ArrayList<>());
                    adapterPrevious.updateList(new ArrayList<>());
                    binding.llSwitchView.setVisibility(View.VISIBLE);
                    binding.bluetoothSwitch.setChecked(false);
                    binding.llContent.setVisibility(View.GONE);
                    showToast("Please enable bluetooth");
                } else {
                    // The saved value has the same "name, newline, address" format as the paired
                    // entries.
                    AppPrefHelper.setBlueToothDevice(adapterAvailable.getList().get(type).getDeviceName());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(BluetoothActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BluetoothActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        if (mBTAdapter.isDiscovering()) {
                            mBTAdapter.cancelDiscovery();
                        }
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
        // One animation controller is shared by both lists; a GridLayoutManager with span 1 lays
        // items out as a single column.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(BluetoothActivity.this, R.anim.layout_animation_down_to_up);
        binding.btAvailable.setLayoutAnimation(controller);
        binding.btAvailable.setLayoutManager(new GridLayoutManager(BluetoothActivity.this, 1));
        binding.btAvailable.setAdapter(adapterAvailable);

        binding.btPrevious.setLayoutAnimation(controller);
        binding.btPrevious.setLayoutManager(new GridLayoutManager(BluetoothActivity.this, 1));
        binding.btPrevious.setAdapter(adapterPrevious);

        // The permission set depends on both the device SDK and targetSdkVersion; for example, an
        // app targeting API 30 on an API 31 device takes the fine-location-only branch.
        mBTAdapter = BluetoothAdapter.getDefaultAdapter();
        String[] permissionsRequired;
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && targetSdkVersion >= Build.VERSION_CODES.S) { //check SDK Version
            permissionsRequired = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION}; //set combination of required permissions
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && targetSdkVersion >= Build.VERSION_CODES.Q) { //check SDK Version
            permissionsRequired = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            permissionsRequired = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        // When every permission is already held, the lists load at once if Bluetooth is on; if it
        // is off, the switch panel stays visible.
        if (!arePermissionsEnabled(permissionsRequired)) {
            requestMultiplePermissions(permissionsRequired);
        } else {
            if (mBTAdapter != null) {
                if (mBTAdapter.isEnabled()) {
                    binding.llSwitchView.setVisibility(View.GONE);
                    binding.llContent.setVisibility(View.VISIBLE);
                    getAllActiveOrPairedDeviceList();
                }
            }
        }

    }

    /**
     * Returns false at the first permission that is not granted; an empty array yields true.
     */
    private boolean arePermissionsEnabled(String[] permissionsRequired) {
        for (String permission : permissionsRequired) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Launches only the permissions still missing; for example, {SCAN, CONNECT, FINE} with FINE
     * already granted launches {SCAN, CONNECT}.
     */
    private void requestMultiplePermissions(String[] permissionsRequired) {
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissionsRequired) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        // Copies the list into an array of exactly its size, because the launcher takes a String
        // array.
        String[] permissions = new String[remainingPermissions.size()];
        int idx = 0;
        for (String permission : remainingPermissions) {
            permissions[idx] = permission;
            idx = idx + 1;
        }
        permissionRequest.launch(permissions);
    }

    @SuppressLint({"MissingPermission", "NotifyDataSetChanged"})
    private void getAllActiveOrPairedDeviceList() {
        showLoading();
        // Submitting an empty query resets both adapter filters before the lists are replaced.
        if (!TextUtils.isEmpty(binding.svBluetooth.getQuery().toString())) {
            binding.svBluetooth.setQuery("", true);
        }
        // The fields get new lists before the permission check, so an early return leaves the
        // loading indicator shown and the adapters still holding their old lists.
        arrayListAvailable = new ArrayList<>();
        arrayListPrevious = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Each bonded device is labelled as its name, a newline, then its hardware address, the
        // same format blReceiver uses.
        Set<BluetoothDevice> pairedDevices = mBTAdapter.getBondedDevices();
        if (mBTAdapter.isEnabled()) {
            for (BluetoothDevice bt : pairedDevices) {
                arrayListPrevious.add(new BluetoothDeviceItem(bt.getName() + "\n" + bt.getAddress()));
            }
            // A scan already in progress is cancelled and restarted, so ACTION_FOUND broadcasts
            // come from a new scan. The receiver is registered on the first call only and
            // released in onDestroy.
            if (mBTAdapter.isDiscovering()) {
                mBTAdapter.cancelDiscovery();
                if (mBTAdapter.isEnabled()) {
                    IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                    intentFilter.addAction(BluetoothDevice.ACTION_NAME_CHANGED);
                    if (!isReceiverRegistered) {
                        registerReceiver(blReceiver, intentFilter);
                        isReceiverRegistered = true;
                    }
                    mBTAdapter.startDiscovery();
                }
            } else {
                if (mBTAdapter.isEnabled()) {
                    IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                    if (!isReceiverRegistered) {
                        registerReceiver(blReceiver, intentFilter);
                        isReceiverRegistered = true;
                    }
                    mBTAdapter.startDiscovery();
                }
            }
        }
        // Paired entries appear at once; the discovery list starts empty and fills as blReceiver
        // handles ACTION_FOUND broadcasts.
        hideLoading();
        adapterAvailable.updateList(arrayListAvailable);
        adapterAvailable.notifyDataSetChanged();
        adapterPrevious.updateList(arrayListPrevious);
        adapterPrevious.notifyDataSetChanged();
    }

    /**
     * Handles only ACTION_FOUND; each accepted device is appended to the current
     * arrayListAvailable and the adapter is refreshed.
     */
    final BroadcastReceiver blReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // EXTRA_DEVICE carries the BluetoothDevice that the found broadcast reports.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // add the name to the list
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(BluetoothActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Devices that report no name are skipped entirely.
                if (!TextUtils.isEmpty(device.getName())) {
                    // skip devices that are already listed as paired
                    boolean isPreviousExist = false;
                    for (BluetoothDeviceItem m : arrayListPrevious) {
                        // The label is built in the same format as the paired entries, so contains
                        // matches a found device whose name and address equal those of a paired
                        // entry; the loop does not stop early.
                        String deviceName = device.getName() + "\n" + device.getAddress();
                        if (m.getDeviceName().contains(deviceName)) {
                            isPreviousExist = true;
                        }
                    }
                    if (!isPreviousExist) {
                        arrayListAvailable.add(new BluetoothDeviceItem(device.getName() + "\n" + device.getAddress()));
                        adapterAvailable.updateList(arrayListAvailable);
                        adapterAvailable.notifyDataSetChanged();

                    }
                }
            }

        }

    };

    /**
     * Three outcomes: with no adapter the activity shows a toast and finishes; with Bluetooth off
     * the system enable request is launched; with Bluetooth on the lists load directly.
     */
    private void bluetoothOn() {
        if (mBTAdapter != null) {
            if (!mBTAdapter.isEnabled()) {
                Intent enablingBTtent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                blueToothActivityResultLauncher.launch(enablingBTtent);
            } else {
                Toast.makeText(getApplicationContext(), "BlueTooth On", Toast.LENGTH_SHORT).show();
                binding.llSwitchView.setVisibility(View.GONE);
                binding.llContent.setVisibility(View.VISIBLE);
                getAllActiveOrPairedDeviceList();
            }
        } else {
            Toast.makeText(getApplicationContext(), "BlueTooth Not available", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * setCancelable(false) forces a button choice; both buttons finish with RESULT_CANCELED, and
     * Proceed also opens this app's settings page so permissions can be granted there.
     */
    private void showDialogPermission(String text) {
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.dialog_permission);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView textView = dialog.findViewById(R.id.txtContent);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnProceed = dialog.findViewById(R.id.btnProceed);
        textView.setText(text);
        btnProceed.setOnClickListener(v -> {
            dialog.dismiss();
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_CANCELED, returnIntent);
            finish();
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task, apart from the
            // activity that is finishing.
            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
            settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(settingsIntent);
        });
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_CANCELED, returnIntent);
            finish();

        });
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag stops unregisterReceiver from being called when discovery never started, for
        // example when permissions were denied.
        if (isReceiverRegistered) {
            unregisterReceiver(blReceiver);
        }
    }

}
