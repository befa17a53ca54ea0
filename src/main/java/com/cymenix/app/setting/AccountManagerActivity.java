/*
 * Lets the user switch to, add or delete saved logins, which are kept in a local table. The
 * signed-in account is decoded from the Base64 "name;password;id" string under KEY_USER_INFO and
 * written to the table. Each insert or delete is followed by reloadAccounts, which refills
 * accountList and rebuilds the adapter with the current account first. Switching and adding both
 * go through login(), which records pendingMode and pendingPassword. onLoginSuccess reads them to
 * either save the session and close, or store a new row; showError clears both.
 */
package com.cymenix.app.setting;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cymenix.app.MyApplication;
import com.cymenix.app.R;
import com.cymenix.app.base_ui.BaseActivity;
import com.cymenix.app.component.DaggerAppComponent;
import com.cymenix.app.widget.AddAccountDialog;
import com.cymenix.app.widget.IosDialogHelper;
import com.cymenix.base_common.model.member.AccountManagerDao;
import com.cymenix.base_common.model.member.AccountManagerModel;
import com.cymenix.base_common.model.member.LoginData;
import com.cymenix.base_common.model.member.LoginResult;
import com.cymenix.base_common.model.member.UserModel;
import com.cymenix.base_common.account.LoginPresenter;
import com.cymenix.base_common.account.LoginView;
import com.cymenix.base_common.util.UserCache;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 账号管理主界面
 */
public class AccountManagerActivity extends BaseActivity implements LoginView, View.OnClickListener {

    /**
     * When true, rows other than the current account show a delete button; the toolbar manage
     * button toggles it.
     */
    private boolean editMode;

    private RecyclerView accountRecycler;
    private RelativeLayout addAccountLayout;
    private AddAccountDialog addAccountDialog;
    private MyApplication app;
    //数据库操作接口
    private AccountManagerDao accountDao;
    // 账号明细列表
    private ArrayList<AccountManagerModel> accountList;
    private AccountManagerModel currentAccount;// 当前账号
    private AccountManagerModel selectedAccount;//选中账号条目(可能是当前账号,也可能是非当前账号)
    private TextView manageButton;//管理

    private static final int ADD_MODE = 0;
    private static final int LOGIN_MODE = 1;

    /**
     * -1 means no login is pending, so a success callback arriving with -1 changes nothing; a
     * successful login does not reset it.
     */
    private int pendingMode = -1;//弹框选中的是添加还是登录
    private String pendingPassword;//密码(添加或登录时需要)

    @Inject
    SPUtils spUtils;

    @Inject
    LoginPresenter presenter;

    @Override
    public void initInjector() {
        DaggerAppComponent.builder().baseComponent(baseComponent).build()
                .inject(this);
    }

    @Override
    public void initToolbar(TextView center) {
        center.setText("账号管理");
        manageButton = toolbar.findViewById(R.id.tv_right);
        manageButton.setText("管理");
        manageButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    @Override
    public void initView() {
        initStatusBar(this, true);
        accountRecycler = findViewById(R.id.rv_acm);
        addAccountLayout = findViewById(R.id.btn_add_account);
        addAccountLayout.setOnClickListener(this);

        accountRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Relies on initData having already set currentAccount and accountDao; this insert's
        // success triggers the first reloadAccounts, which is what fills the list.
        insertAccount(currentAccount);
    }

    @Override
    public void initData() {
        loadCurrentAccount();
        app = (MyApplication) getApplication();
        //数据库操作接口
        accountDao = app.getAppDatabase().dao();
        // One instance for the screen's lifetime; reloadAccounts clears and refills it, so
        // buildAccountItems reads the latest query result.
        accountList = new ArrayList<>();
    }

    @Override
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void onLoginSuccess(LoginResult login) {
        // Branches on the mode login() stored just before calling the presenter: a row tap
        // switches the session, the add dialog stores a new row.
        if (pendingMode == LOGIN_MODE) {
            saveLoggedInAccount(login);
        } else if (pendingMode == ADD_MODE) {
            addAccountFromLogin(login);
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // With both cleared, a later success without a fresh login() call is ignored.
        pendingMode = -1;
        pendingPassword = null;
    }

    private void addAccountFromLogin(LoginResult loginResult) {
        AccountManagerModel acm = new AccountManagerModel();
        acm.setUserName(loginResult.getMemInfo().getUserName());
        // The password is what the user typed, captured in login(); name and id come from the
        // login response.
        acm.setUserPassword(pendingPassword);
        acm.setUserId(loginResult.getMemInfo().getId());
        acm.setUsing(false);
        // This is the dialog created in showAddAccountDialog. The row is stored with using=false;
        // the real flag is recomputed by id in buildAccountItems after insertAccount reloads the
        // list.
        addAccountDialog.dismiss();
        showToast("添加成功");
        insertAccount(acm);
    }

    private void saveLoggedInAccount(LoginResult loginResult) {
        UserModel user = loginResult.getMemInfo();
        loginResult.setMemInfo(user);
        UserCache.saveUser(user);
        //保存存储数据
        String userInfo = selectedAccount.getUserName() + ";" + selectedAccount.getUserPassword() + ";" +
                selectedAccount.getUserId();
        byte[] encode = EncodeUtils.base64Encode(userInfo);
        String code = new String(encode);
        spUtils.put("KEY_USER_INFO", code);
        showToast("登录成功");
        finish();
    }

    /**
     * 加载当前账号信息
     */
    private void loadCurrentAccount() {
        // Expects at least three ';'-separated fields after decoding; fewer make info[1] or
        // info[2] throw, and anything after the third is ignored. Example: decoded "bob;pw1;7"
        // gives name bob, password pw1, id 7.
        String oldUserInfo = spUtils.getString("KEY_USER_INFO");
        byte[] code = EncodeUtils.base64Decode(oldUserInfo);
        String base64String = new String(code);
        String[] info = base64String.split(";");
        currentAccount = new AccountManagerModel();
        currentAccount.setUserName(info[0]);
        currentAccount.setUserPassword(info[1]);
        currentAccount.setUserId(info[2]);
    }

    /**
     * 刷新list
     */
    private void refreshList() {
        // A new adapter is built on every refresh, so both click listeners are re-attached here
        // each time.
        final AccountManagerAdapter adapter = new AccountManagerAdapter(context, buildAccountItems());
        // 刷新列表
        accountRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new AccountManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AccountManagerModel acm, int pos) {
                // Remembered because saveLoggedInAccount writes this row's name, password and id
                // once the login succeeds.
                selectedAccount = acm;
                login(acm.getUserName(), acm.getUserPassword(), false);
            }
        });
        adapter.setOnDeleteClickListener(new AccountManagerAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(AccountManagerModel acm, int pos) {
                // deleteSelectedAccount reads the field, not this argument, so the field must be
                // set before the dialog opens.
                selectedAccount = acm;
                confirmDelete(selectedAccount);
            }
        });
    }

    private ArrayList<AccountManagerModel> buildAccountItems() {
        ArrayList<AccountManagerModel> accountItems = new ArrayList<>();
        // Mutates the shared models' using and showDel flags in place; StringUtils.equals compares
        // ids without failing on null. Example: rows A(id 1), B(id 2), C(id 3) with current id 2
        // give [B, A, C]. If two rows matched, the later one would end up first.
        for (int i = 0; i < accountList.size(); i++) {
            AccountManagerModel mAccountManagerModel = accountList.get(i);
            if (StringUtils.equals(mAccountManagerModel.getUserId(), currentAccount.getUserId())) {
                // 当前使用中的账号
                mAccountManagerModel.setUsing(true);
                mAccountManagerModel.setShowDel(false);
                // 首位显示当前使用中的账号
                accountItems.add(0, mAccountManagerModel);
            } else {
                mAccountManagerModel.setUsing(false);
                // editMode下,显示删除按钮
                mAccountManagerModel.setShowDel(editMode);
                // 非当前使用中账号
                accountItems.add(mAccountManagerModel);
            }
        }
        return accountItems;
    }

    /**
     * 显示删除确认对话框
     *
     * @param selectedAccount 待删除的账号
     */
    private void confirmDelete(final AccountManagerModel selectedAccount) {
        // The delete runs from the negative-listener callback; the positive listener is empty.
        showDialogWithListeners("清除账号",
                "确定要删除 ID:" + selectedAccount.getUserId() + " 的登录记录?",
                "取消", "确定", new IosDialogHelper.OnPositiveClickListener() {
                    @Override
                    public void onClick() {

                    }
                }, new IosDialogHelper.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        deleteSelectedAccount();
                    }
                });
    }

    /**
     * 删除选中的账号
     */
    private void deleteSelectedAccount() {
        // Deletes by the selected row's user id on the io scheduler. The count in onSuccess is
        // only logged, and the list is reloaded from the table rather than edited in memory.
        // Errors are only printed, leaving the list as it was.
        accountDao.deleteWhich(selectedAccount.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        Log.e("AccountManagerActivity", "deleteWhich====:" + integer);
                        reloadAccounts();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Compared by reference against the two views this activity registered as click targets.
        if (v == addAccountLayout) {
            showAddAccountDialog();
        } else if (v == manageButton) {
            // Each tap flips editMode and the label. refreshList then rebuilds rows from
            // accountList without querying the table, since only delete-button visibility changes.
            if (editMode) {
                manageButton.setText("管理");
                editMode = false;
            } else {
                manageButton.setText("取消");
                editMode = true;
            }
            // 刷新列表显示delete按钮
            refreshList();
        }
    }

    private void showAddAccountDialog() {
        // A fresh dialog is built on each tap and kept in addAccountDialog, so addAccountFromLogin
        // can dismiss it after a successful add.
        addAccountDialog = new AddAccountDialog(context).build();
        addAccountDialog.setListener(new AddAccountDialog.AccountConfirmListener() {
            @Override
            public void onConfirm(String account, String password) {
                login(account, password, true);
            }
        }).show();
    }

    private void login(String account, String password, boolean isAdd) {
        // Mode and password are stored before presenter.login, so whichever callback arrives
        // (onLoginSuccess or showError) sees this request's state; a second request before the
        // first returns overwrites them.
        if (isAdd) {
            pendingMode = ADD_MODE;
        } else {
            pendingMode = LOGIN_MODE;
        }
        LoginData loginData = new LoginData();
        pendingPassword = password;
        loginData.setUserName(account);
        loginData.setLoginPw(password);
        presenter.login(loginData);
    }

    /**
     * 插入账号信息
     */
    private void insertAccount(AccountManagerModel currentAccount) {
        // The parameter shadows the currentAccount field; any row goes through here. On success
        // the returned row id is only logged and the whole list is reloaded; errors are only
        // printed.
        accountDao.insertAccount(currentAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        Log.e("AccountManagerActivity", "insertAccount====" + aLong);
                        reloadAccounts();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }
                });
    }


    private void reloadAccounts() {
        // Queries on the io scheduler and delivers on the main thread, where accountList is
        // replaced wholesale and the adapter rebuilt; on error the list stays as it was and the
        // message is toasted.
        accountDao.getAllAccountInfo().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<AccountManagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<AccountManagerModel> accountModels) {
                        accountList.clear();
                        accountList.addAll(accountModels);
                        refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("AccountManagerActivity", "e:" + e);
                        e.printStackTrace();
                        showToast(e.getMessage());
                    }
                });
    }
}
