// Stand-in for the PNSMS library: sends through SmsManager and raises name_smssentstatus(success,
// messageId, description, errorCode) and name_smsdelivered(success, messageId, errorCode) from the
// sent and delivered results; errorCode is the broadcast's result code.
package pejman.nikravan;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import anywheresoftware.b4a.BA;

public class PNSMS {
    private static final String SENT = "pejman.nikravan.PNSMS.SENT";
    private static final String DELIVERED = "pejman.nikravan.PNSMS.DELIVERED";
    private static int nextId;
    private BA ba;
    private String event;

    public void Initialize(final BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                int code = getResultCode();
                boolean ok = code == Activity.RESULT_OK;
                String id = intent.getStringExtra("id");
                if (SENT.equals(intent.getAction()))
                    ba.raiseEvent(PNSMS.this, event + "_smssentstatus", ok, id, ok ? "sent" : "failed", code);
                else
                    ba.raiseEvent(PNSMS.this, event + "_smsdelivered", ok, id, code);
            }
        };
        IntentFilter filter = new IntentFilter(SENT);
        filter.addAction(DELIVERED);
        if (android.os.Build.VERSION.SDK_INT >= 33)
            ba.context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            ba.context.getApplicationContext().registerReceiver(receiver, filter);
    }

    private PendingIntent result(String action, String id) {
        Intent i = new Intent(action).setPackage(ba.context.getPackageName()).putExtra("id", id);
        return PendingIntent.getBroadcast(ba.context, nextId, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void Send(String number, String message) {
        String id = String.valueOf(++nextId);
        SmsManager.getDefault().sendTextMessage(number, null, message, result(SENT, id), result(DELIVERED, id));
    }
}
