package com.welrivia.crm.mvp.view.fragment.admin;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity;
import com.welrivia.crm.utils.Constants;

import java.io.FileWriter;
import java.io.PrintWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class ManagerDebugTest extends AdminScreenTestBase {
    @Test
    public void debug() throws Exception {
        PrintWriter out = new PrintWriter(new FileWriter("/tmp/mgr_debug.txt"));
        try {
            signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
            MainActivity main = launch(MainActivity.class);
            out.println("item " + main.drawer.getDrawerItem(MainActivity.MANAGERS_ID));
            main.drawer.setSelection(MainActivity.MANAGERS_ID, true);
            runFor(3000);
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.vContainer);
            out.println("container " + f);
            out.println("managers " + managersFragment(main));
            if (managersFragment(main) != null) out.println("texts " + texts(managersFragment(main).getView()));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerDetailsActivity.class);
            intent.putExtra(Constants.MANAGER_ID_KEY, 5);
            ManagerDetailsActivity details = launch(ManagerDetailsActivity.class, intent);
            runFor(3000);
            out.println("details " + texts(details.getWindow().getDecorView()));
            container(main).getView().findViewById(R.id.fab_create).performClick();
            runFor(3000);
            for (Fragment c : container(main).getChildFragmentManager().getFragments()) {
                out.println("child " + c + " " + (c.getView() == null ? null : texts(c.getView())));
            }
            for (Fragment c : container(main).getChildFragmentManager().getFragments()) {
                if (c instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) c).getDialog() != null)
                    out.println("dlg " + texts(((android.support.v4.app.DialogFragment) c).getDialog().getWindow().getDecorView()));
                for (Fragment cc : c.getChildFragmentManager().getFragments()) out.println(" grandchild " + cc + " " + (cc.getView() == null ? null : texts(cc.getView())));
            }
            signIn(USER_EMAIL, USER_PASSWORD);
            ManagerDetailsActivity d2 = launch(ManagerDetailsActivity.class, intent);
            runFor(3000);
            out.println("details user " + texts(d2.getWindow().getDecorView()));
            out.println("fin " + d2.isFinishing() + " destroyed " + d2.isDestroyed());
            for (android.view.View v = d2.findViewById(R.id.base_empty_view); v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null)
                out.println("  " + v.getClass().getSimpleName() + " vis " + v.getVisibility() + " attached " + v.isAttachedToWindow());
            out.println("empty vis " + d2.findViewById(R.id.base_empty_view).getVisibility() + " shown " + d2.findViewById(R.id.base_empty_view).isShown());
        } catch (Throwable t) {
            t.printStackTrace(out);
        } finally {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.type >= 5 || item.throwable != null) out.println(item.tag + " " + item.msg + " " + item.throwable);
            }
            out.close();
        }
    }
}
