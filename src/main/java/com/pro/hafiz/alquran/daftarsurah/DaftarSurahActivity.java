/*
 * Main screen of the app: a three-page pager (surah wheel picker, bookmarks, favorites), a row of
 * menu shortcuts that open other screens, and the title bar. It also runs Google Play Billing for
 * the "removeadspro" product, loads an interstitial ad and checks Play for a flexible update. All
 * of these share the mode id kept in prefs.getReciter(). Ads load and show only while that value
 * equals listModeId, and a matching purchase switches it to readModeId. Fragments and dialogs talk
 * back through EventBus ReadingPosition events, which are handled while the activity is started.
 */
package com.pro.hafiz.alquran.daftarsurah;

import app.quran.picker.BookmarkFragment;
import app.quran.picker.WheelPickerFragment;

import app.binding.MainScreenBinding;
import app.binding.DialogMessageBinding;

import app.quran.dialog.ConfirmDialog;
import dialog.PickerDialogFragment;

import app.quran.reader.IntentLauncher;

import loadingdialog.LoadingDialog;
import loadingdialog.LoadingDialogBuilder;

import app.favorite.FavoriteFragment;

import app.media.ReadingPosition;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.pro.hafiz.alquran.BaseActivity;
import com.pro.hafiz.alquran.R;
import com.pro.hafiz.alquran.doa.DoaActivity;
import com.pro.hafiz.alquran.hadispilihan.HadisPilihanActivity;
import com.pro.hafiz.alquran.indextematik.IndexTematikActivity;
import com.pro.hafiz.alquran.pencarian.SearchActivity;
import com.pro.hafiz.alquran.tafsir.TafsirActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DaftarSurahActivity extends BaseActivity implements ProductDetailsResponseListener, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    private MainScreenBinding binding;
    /**
     * Mode ids compared against prefs.getReciter(); ads are loaded and shown only under
     * listModeId, while handlePurchase and onQueryPurchasesResponse store readModeId once the
     * removeadspro product is found.
     */
    private String readModeId, listModeId;
    private String surahTitle, readModeTitle;
    /**
     * Shared debounce time for showPicker and onTitleClick: a click on either within 1000 ms of
     * the last accepted click is dropped.
     */
    private long lastClickTime = 0;
    private EventBus eventBus;
    private TextView titleView;
    private BillingClient billingClient;
    private ProductDetails productDetails;
    private InterstitialAd interstitialAd;
    private FrameLayout adContainer;
    private final Handler handler = new Handler();
    private final Runnable finishRunnable = this::finishActivity;
    private final Handler delayHandler = new Handler();
    /**
     * Kept from onCreate so initViews can pass it to LoadingDialogBuilder.
     */
    Bundle savedInstanceState;
    private LoadingDialog loadingDialog;
    /**
     * Posted by showAdIfReady 600 ms after the overlay view is made visible; onDestroy removes it
     * so the ad cannot be shown on a destroyed activity.
     */
    private final Runnable showInterstitialRunnable = new Runnable() {
        public void run() {
            interstitialAd.show(DaftarSurahActivity.this);
            DaftarSurahActivity.this.overridePendingTransition(R.anim.hold, R.anim.slide_from_right);
        }
    };
    private AppUpdateManager appUpdateManager;
    /**
     * Runs after startConnection; only an OK result starts the product and purchase queries, and a
     * disconnect does nothing.
     */
    BillingClientStateListener billingSetupListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK ) {
                // pengaturan berhasil
                if(getBillingClient(DaftarSurahActivity.this).isReady()) {
                    // Product details are fetched so consumePurchase has a ProductDetails to
                    // launch the purchase flow with.
                    List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("removeadspro").setProductType(BillingClient.ProductType.INAPP).build());
                    QueryProductDetailsParams queryProductDetailsParams =QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                    getBillingClient(DaftarSurahActivity.this).queryProductDetailsAsync(queryProductDetailsParams, DaftarSurahActivity.this);
                }
                // The mode is reset to listModeId before purchases are queried;
                // onQueryPurchasesResponse sets readModeId back only when a matching purchase
                // comes in, so a device without one stays in listModeId.
                prefs.setReciter(getListModeId(DaftarSurahActivity.this));
                getBillingClient(DaftarSurahActivity.this).queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), DaftarSurahActivity.this);
            }
        }
        @Override
        public void onBillingServiceDisconnected() {
        }
    };

    /**
     * Called from onResume: the ad shows only if one is loaded, the mode is listModeId and the
     * adsEnabled flag was set by a menu or event handler before leaving this screen. The fromMenu
     * flag picks which overlay is shown under the ad: adContainer after a menu shortcut,
     * binding.frame otherwise.
     */
    private void showAdIfReady() {
        if (interstitialAd != null) {
            if (prefs.getReciter().equals(listModeId) && prefs.isAdsEnabled()) {
                if (prefs.isFromMenu()) {
                    if(adContainer!=null) adContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.frame.setVisibility(View.VISIBLE);
                }
                delayHandler.postDelayed(showInterstitialRunnable, 600);
            }
        }
    }
    /**
     * LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or its action opens the
     * store page.
     */
    private void showUpdateSnackbar() {
        String appName = getResources().getString(R.string.app_name);
        String message = "Versi terbaru " + appName + " tersedia di Google Play";
        Snackbar.make(findViewById(R.id.main_content), message, Snackbar.LENGTH_INDEFINITE)
                .setAction("LIHAT", this::openUpdatePage)
                .setActionTextColor(Color.parseColor("#81D4FA"))
                .show();
    }
    /**
     * Static accessors used by the anonymous listener and callback classes below to reach the
     * activity's fields.
     */
    static MainScreenBinding getBinding(DaftarSurahActivity activity) { return activity.binding;}
    static String getListModeId(DaftarSurahActivity activity) { return activity.listModeId;}
    static InterstitialAd getInterstitialAd(DaftarSurahActivity activity) { return activity.interstitialAd;}
    static FrameLayout getAdContainer(DaftarSurahActivity activity) { return activity.adContainer;}
    static BillingClient getBillingClient(DaftarSurahActivity activity) { return activity.billingClient;}
    static LoadingDialog getLoadingDialog(DaftarSurahActivity activity) { return activity.loadingDialog;}
    static void setInterstitialAd(DaftarSurahActivity activity, InterstitialAd interstitialAd) { activity.interstitialAd =interstitialAd; }
    /**
     * Runs after initViews and after billing setup has been started; since the billing callbacks
     * are async, the title shown here reflects the mode stored before this launch. In readModeId
     * it also clears the adsEnabled flag.
     */
    private void updateTitle() {
        if (prefs.getReciter().equals(readModeId)) {
            titleView.setText(readModeTitle);
            prefs.setAdsEnabled(false);
        }
    }
    /**
     * Async; onAppUpdateInfo runs only on success, so a failed lookup shows nothing.
     */
    private void checkForUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onAppUpdateInfo);
    }
    /**
     * Only PURCHASED purchases count, so pending ones are skipped until a later update. A purchase
     * holding removeadspro switches the mode to readModeId, and any unacknowledged purchase is
     * acknowledged, with the answer going to onAcknowledgePurchaseResponse.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() ==  Purchase.PurchaseState.PURCHASED ) {
            for (String sku : purchase.getProducts()) {
                if (sku.equals("removeadspro")) {
                    prefs.setReciter(readModeId);
                }
            }
            // pengakuan pembelian
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
            }
        }
    }
    /**
     * The activity is the PurchasesUpdatedListener, so results of launchBillingFlow arrive in
     * onPurchasesUpdated; pending one-time purchases must be enabled for the client to build.
     */
    private void setupBillingClient() {
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases(pendingPurchasesParams).setListener(this).build();
        billingClient.startConnection(billingSetupListener);
    }
    /**
     * Called from onCreate only. The loaded ad is kept in interstitialAd and cleared again after
     * it is dismissed or fails to show, so a shown ad is not shown a second time.
     */
    private void loadInterstitialAd(String adUnitId) {
            List<String> testDeviceIds = Collections.singletonList("08BE5BD8528330AD617C1D116A6DB1E1");
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
            InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    setInterstitialAd(DaftarSurahActivity.this, null);
                }
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    setInterstitialAd(DaftarSurahActivity.this, ad);
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {super.onAdClicked();}
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            setInterstitialAd(DaftarSurahActivity.this, null);
                            getBinding(DaftarSurahActivity.this).frame.setVisibility(View.GONE);
                            if(getAdContainer(DaftarSurahActivity.this)!=null) getAdContainer(DaftarSurahActivity.this).setVisibility(View.GONE);
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            setInterstitialAd(DaftarSurahActivity.this, null);
                        }
                        @Override
                        public void onAdImpression() {super.onAdImpression();}
                        @Override
                        public void onAdShowedFullScreenContent() {super.onAdShowedFullScreenContent();}
                    });
                }
            });
    }
    /**
     * The snackbar appears only when an update is available and Play allows the flexible update
     * type for it.
     */
    private void onAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                showUpdateSnackbar();
            }
        }
    }
    /**
     * Clears the ad flag before finishing so no ad is queued for the screen being closed.
     */
    private void finishActivity() {
        prefs.setAdsEnabled(false);
        finish();
    }
    /**
     * Initialization result is ignored; the ad load in onCreate runs right after initialize is
     * called.
     */
    private static void onAdsInitialized(InitializationStatus initializationStatus) {}
    /**
     * Goes back to the first page and shows the loading dialog, which stays up (cancel and outside
     * touch are off) until the back handler or a purchase event dismisses it.
     */
    private void onListTabClick(View v){
        binding.pager.setCurrentItem(0);
        loadingDialog.show();
    }
    /**
     * Acts only on the bookmarks page; instantiateItem hands back the fragment the adapter already
     * holds for that position instead of a new one.
     */
    private void onTabActionClick(SurahPagerAdapter adapter, View v){
        if (binding.pager.getCurrentItem() == 1) {
            BookmarkFragment fragment = (BookmarkFragment) adapter.instantiateItem(binding.pager, binding.pager.getCurrentItem());
            fragment.showDeleteDialog();
        }
    }
    /**
     * The state check keeps the dismiss and launch from running after onSaveInstanceState, when a
     * fragment transaction would throw.
     */
    private void onPickerResult(FragmentManager fragmentManager, PickerDialogFragment dialogFragment, int surahNumber, int ayatNumber) {
        if (!fragmentManager.isStateSaved()) {
            dialogFragment.dismiss();
            IntentLauncher.launchAlQuran(DaftarSurahActivity.this,surahNumber,ayatNumber,true);
        }
    }
    /**
     * Opens the surah and ayat picker dialog; the result is handled in onPickerResult, which
     * launches the reader at the chosen verse.
     */
    private void showPicker(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        PickerDialogFragment dialogFragment = new PickerDialogFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            dialogFragment.show(fragmentManager, "fiS4");
            // The listener is set right after show, and the dialog cannot report a selection
            // before the user acts on it.
            dialogFragment.setOnSelectListener((surahNumber, ayatNumber) -> onPickerResult(fragmentManager, dialogFragment, surahNumber, ayatNumber));
        }
    }
    /**
     * Menu shortcuts set adsEnabled when in listModeId and set fromMenu, so onResume shows the ad
     * over adContainer when the user comes back.
     */
    private void openDoa(View v) {
        prefs.setAdsEnabled(prefs.getReciter().equals(listModeId));
        prefs.setFromMenu(true);
        // A transparent bitmap the size of the clicked view lets the new screen scale up from that
        // view without showing any picture.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0x00000000);
        Intent i = new Intent(DaftarSurahActivity.this, DoaActivity.class);
        startActivity(i, ActivityOptionsCompat.makeThumbnailScaleUpAnimation(v,bitmap,0, 0).toBundle());
    }
    /**
     * Unlike the other shortcuts this leaves the ad flags as they are.
     */
    private void openSearch(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0x00000000);
        Intent  intent = new Intent(DaftarSurahActivity.this, SearchActivity.class);
        startActivity(intent, ActivityOptionsCompat.makeThumbnailScaleUpAnimation( v,bitmap,0, 0).toBundle());
    }
    /**
     * The store link is the google_play_link string with the package name appended; openUpdatePage
     * builds the same URI.
     */
    private void openStorePage(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getResources().getString(R.string.google_play_link) + getPackageName()))
        );
    }
    /**
     * Clears adsEnabled before finishing, as finishActivity does.
     */
    private void closeScreen(View v) {
        prefs.setAdsEnabled(false);
        finish();
    }
    /**
     * In listModeId the ConfirmDialog is shown only while the activity is alive and its state is
     * not yet saved. In any other mode a plain themed message dialog is shown instead.
     */
    private void onTitleClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (prefs.getReciter().equals(listModeId)) {
            if (isActivityAlive(DaftarSurahActivity.this)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (!fragmentManager.isStateSaved()) {
                    new ConfirmDialog().show(fragmentManager, "oA8UfMg");
                }
            }
        } else {
            Dialog dialog = new Dialog(this, R.style.DialogTheme);
            DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogBinding.getRoot());
            dialog.show();
        }
    }
    private void openTafsir(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0x00000000);
        prefs.setAdsEnabled(prefs.getReciter().equals(listModeId));
        prefs.setFromMenu(true);
        startActivity(new Intent(DaftarSurahActivity.this, TafsirActivity.class),
                ActivityOptionsCompat.makeThumbnailScaleUpAnimation(v,bitmap,0,0).toBundle()
        );
    }
    private void openIndexTematik(View v) {
        prefs.setAdsEnabled(prefs.getReciter().equals(listModeId));
        prefs.setFromMenu(true);
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),v.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0x00000000);
        startActivity(new Intent(DaftarSurahActivity.this, IndexTematikActivity.class),
                ActivityOptionsCompat.makeThumbnailScaleUpAnimation(v, bitmap,0, 0).toBundle()
        );
    }
    private void openHadisPilihan(View v) {
        prefs.setAdsEnabled(prefs.getReciter().equals(listModeId));
        prefs.setFromMenu(true);
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),v.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0x00000000);
        startActivity(new Intent(DaftarSurahActivity.this, HadisPilihanActivity.class),
                ActivityOptionsCompat.makeThumbnailScaleUpAnimation(v,bitmap,0,0).toBundle()
        );
    }
    private void openUpdatePage(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(getResources().getString(R.string.google_play_link) + getPackageName()))
        );
    }
    /**
     * Despite its name this launches the purchase flow for removeadspro; it needs productDetails,
     * which is set only after a successful product query. The outcome arrives in
     * onPurchasesUpdated.
     */
    private void consumePurchase() {
        String sku = "removeadspro";
        if (sku.equals(productDetails.getProductId())) {
            List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
            paramsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
            );
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
            billingClient.launchBillingFlow(DaftarSurahActivity.this, flowParams);
        }
    }
    /**
     * Builds the loading dialog and wires the menu shortcuts, back button and title; the title
     * text depends on whether the stored mode is listModeId.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {
        this.loadingDialog = new LoadingDialogBuilder(DaftarSurahActivity.this)
                .setCanceledOnTouchOutside(false)            // Set to false to disable dismiss on outside touch
                .setCancelable(false)
                .setSavedInstanceState(this.savedInstanceState)
                .setLayout(R.layout.loading_content)  // Set your custom loading layout
                .build();
        adContainer = findViewById(R.id.ad_container);
        this.findViewById(R.id.hafalan).setOnClickListener(this::openTafsir);
        this.findViewById(R.id.hds).setOnClickListener(this::openIndexTematik);
        this.findViewById(R.id.hds1).setOnClickListener(this::openHadisPilihan);
        this.findViewById(R.id.ask).setOnClickListener(this::openDoa);
        this.findViewById(R.id.baca).setOnClickListener(this::openSearch);
        this.findViewById(R.id.setting_in_surah).setOnClickListener(this::openStorePage);
        this.findViewById(R.id.back).setOnClickListener(this::closeScreen);
        titleView = this.findViewById(R.id.title);
        if (prefs.getReciter().equals(listModeId)) titleView.setText(surahTitle);
        else titleView.setText(readModeTitle);
        titleView.setOnClickListener(this::onTitleClick);
    }
    /**
     * Only the first entry is kept, since the query asks for the single removeadspro product.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK ) {
            this.productDetails = productDetailsList.get(0);
        }
    }
    /**
     * A null list or any non-OK code, such as a user cancel, is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK  && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = MainScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Stored before initViews, which reads it when building the loading dialog.
        this.savedInstanceState=savedInstanceState;
        this.eventBus = EventBus.getDefault();
        String adUnitId = getResources().getString(R.string.INTERSTITIAL_AD);
        // Fixed ids that are compared with the stored value; they must match what the rest of the
        // app writes through prefs.setReciter.
        this.readModeId = "kL3Z";
        this.listModeId = "rC2R";
        this.surahTitle = getResources().getString(R.string.judul_mainscreen);
        this.readModeTitle = getResources().getString(R.string.select_view_mode);
        // Starts with the flag off so the first onResume after creation shows no ad.
        prefs.setAdsEnabled(false);
        // The ad SDK is set up only once the login count is above 1 and in listModeId, so the
        // first launch never loads an ad.
        if (prefs.getLoginCount() > 1 && prefs.getReciter().equals(listModeId)) {
            MobileAds.initialize(this, DaftarSurahActivity::onAdsInitialized);
            loadInterstitialAd(adUnitId);
        }
        BookmarkFragment bookmark = new BookmarkFragment();
        FavoriteFragment favorite = new FavoriteFragment();
        SurahPagerAdapter pagerAdapter = new SurahPagerAdapter(getSupportFragmentManager());
        // The stored surah number is 1-based and the wheel index 0-based: the default 1 gives
        // index 0, a stored 36 gives index 35. The value is written by the event that opens a
        // surah in onEvent.
        pagerAdapter.addFragment(WheelPickerFragment.newInstance(prefs.getIntValue("mKeyLOSx", 1) - 1));
        pagerAdapter.addFragment(bookmark);
        pagerAdapter.addFragment(favorite);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        binding.pager.setCurrentItem(0);
        // When the user leaves the bookmarks page while its action button is showing, the picker
        // button comes back and the bookmark selection is cleared, so selection mode does not
        // carry over.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getBinding(DaftarSurahActivity.this).pager.getCurrentItem() != 1 && getBinding(DaftarSurahActivity.this).firstButton.getVisibility() == View.VISIBLE) {
                    getBinding(DaftarSurahActivity.this).secondButton.setVisibility(View.VISIBLE);
                    getBinding(DaftarSurahActivity.this).firstButton.setVisibility(View.GONE);
                    BookmarkFragment fragment = (BookmarkFragment) pagerAdapter.instantiateItem(getBinding(DaftarSurahActivity.this).pager, 1);
                    fragment.clearSelection();
                }
            }
        });
        initViews();
        // Must follow initViews because billing callbacks read fields set there; the update check
        // starts after the manager exists.
        setupBillingClient();
        updateTitle();
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        checkForUpdate();
        binding.thirdButton.setOnClickListener(this::onListTabClick);
        binding.firstButton.setOnClickListener(v -> onTabActionClick(pagerAdapter,v));
        binding.secondButton.setOnClickListener(this::showPicker);


        // mulai tangani tombol kembali back
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (DaftarSurahActivity.getBinding(DaftarSurahActivity.this).firstButton.getVisibility() == View.VISIBLE) {
                    getBinding(DaftarSurahActivity.this).secondButton.setVisibility(View.VISIBLE);
                    getBinding(DaftarSurahActivity.this).firstButton.setVisibility(View.GONE);
                    if (getBinding(DaftarSurahActivity.this).pager.getCurrentItem() == 1) {
                        BookmarkFragment fragment = (BookmarkFragment) pagerAdapter.instantiateItem(getBinding(DaftarSurahActivity.this).pager, DaftarSurahActivity.getBinding(DaftarSurahActivity.this).pager.getCurrentItem());
                        fragment.clearSelection();
                    }
                } else {
                    getBinding(DaftarSurahActivity.this).pager.setCurrentItem(0);
                    if(getLoadingDialog(DaftarSurahActivity.this).isShowing()){
                        getLoadingDialog(DaftarSurahActivity.this).dismiss();
                    }else{
                        getLoadingDialog(DaftarSurahActivity.this).show();
                    }
                }
            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }
    @Override
    protected void onDestroy() {
        // Stops the delayed ad from firing after destruction, then resets the login count and
        // clears the keep-screen-on flag.
        if (handler != null && finishRunnable != null) handler.removeCallbacks(finishRunnable);
        delayHandler.removeCallbacks(showInterstitialRunnable);
        prefs.resetLoginCount();
        prefs.clearContext();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
    /**
     * Events arrive on the main thread only while registered between onStart and onStop. The title
     * string selects the action; unmatched titles are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadingPosition readingPosition) {
        if (readingPosition != null) {
            final String what = readingPosition.getTitle();
            switch (what) {
                case "lF7G":
                    // A juz value above 0 puts the screen in selection mode: the action button
                    // replaces the picker button.
                    if (readingPosition.getJuz() > 0) {
                        binding.secondButton.setVisibility(View.GONE);
                        binding.firstButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondButton.setVisibility(View.VISIBLE);
                        binding.firstButton.setVisibility(View.GONE);
                    }
                    break;
                case "qM5V":
                    IntentLauncher.launchAlQuran(DaftarSurahActivity.this, readingPosition.getSurah(), 1, false);
                    break;
                case "aJ7B":
                    // Before launching the reader the ad flag is set for listModeId and fromMenu
                    // is cleared, so the ad on return uses binding.frame. The surah is saved as
                    // the wheel's start position.
                    prefs.setAdsEnabled(prefs.getReciter().equals(listModeId));
                    prefs.setFromMenu(false);
                    prefs.setIntValue("mKeyLOSx", readingPosition.getSurah());
                    IntentLauncher.launchAlQuran(DaftarSurahActivity.this,
                            readingPosition.getSurah(), 1, true);
                    break;
                case "kTpg4e":
                    // The loading dialog is closed before the purchase sheet opens over this
                    // screen.
                    if(loadingDialog.isShowing()) loadingDialog.dismiss();
                    consumePurchase();
                    break;
                case "cK7W":
                    prefs.setAdsEnabled(prefs.getReciter().equals(listModeId));
                    prefs.setFromMenu(false);
                    IntentLauncher.launchMukadimah(DaftarSurahActivity.this, readingPosition.getSurah());
                    break;
            }
        }
    }
    /**
     * Ad display is tied to resume so it happens when the user returns from a screen this one
     * launched.
     */
    @Override
    public void onResume() {
        super.onResume();
        showAdIfReady();
    }
    /**
     * Registering in onStart and unregistering in onStop keeps events from reaching a stopped
     * activity and its views.
     */
    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }
    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }
    /**
     * An acknowledged purchase clears the adsEnabled flag so no ad is shown on the next resume.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK ) {
            prefs.setAdsEnabled(false);
        }
    }
    /**
     * Results of the query started in billing setup. Acknowledged removeadspro purchases switch
     * the mode here. An empty list leaves the listModeId set just before the query.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK  && !list.isEmpty()) {
            for (Purchase purchase : list) {
                if (purchase.isAcknowledged() && purchase.getProducts().contains("removeadspro")) {
                    prefs.setReciter(readModeId);
                }
                // a purchase not yet acknowledged (the app stopped mid-flow) is granted and acknowledged now
                handlePurchase(purchase);
            }
        }
    }
}
