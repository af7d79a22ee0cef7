/*
 * Runs the pro upgrade screen: a paged carousel of feature images whose caption follows the page,
 * and a list of two subscription plans sold through the Play Billing client. setBinding fills the
 * plan list with placeholder rows, attaches the adapter and connects the billing client. Once
 * connected, owned subscriptions are queried to mark the owned plan, and the store is queried for
 * product details and prices, which are written back into the same model objects the adapter
 * shows. Tapping a plan starts the purchase flow, and it replaces the current subscription when a
 * purchase token is already known. Results come back through onPurchasesUpdated, which stores the
 * pro flag in AppPref, acknowledges the purchase and asks the user to restart the app.
 */
package com.lanletec.signpdfdocument.views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lanletec.signpdfdocument.R;
import com.lanletec.signpdfdocument.adapters.InPurchaseAdapter;
import com.lanletec.signpdfdocument.adapters.ViewPagerAdapter;
import com.lanletec.signpdfdocument.databinding.ActivityProBinding;
import com.lanletec.signpdfdocument.helpers.AppConstants;
import com.lanletec.signpdfdocument.helpers.AppPref;
import com.lanletec.signpdfdocument.interfaces.onIclickpostion;
import com.lanletec.signpdfdocument.model.PremiumModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * setBinding registers this activity as the billing client's purchase listener, so every purchase
 * result from the store arrives in onPurchasesUpdated.
 */
public class InAppProActivity extends BaseActivity implements PurchasesUpdatedListener {
    ActivityProBinding binding;

    ViewPagerAdapter mViewPagerAdapter;
    /**
     * Filled from AppConstants before init builds the pager adapter, and pages 0 to 3 match the
     * fixed captions set in the page listener.
     */
    List<String> imageList = new ArrayList<>();


    InPurchaseAdapter adapter;
    BillingClient billingClient;
    /**
     * The adapter gets this same list object, so the billing callbacks change rows by editing
     * these models and then notifying the adapter.
     */
    private List<PremiumModel> premiumModelList;

    private String purchaseSku = "";
    /**
     * Both ids must match the product ids set up in the store, because they are used to query
     * product details and to match owned purchases to rows.
     */
    private String SkuId_Monthly = "sign_pdf_monthly";
    private String SkuId_Yearly = "sign_pdf_yearly";


    private boolean isPurchased = false;
    private String previousSubsSku = "";
    /**
     * Empty means no owned subscription has been seen; purchaseSub switches to the
     * plan-replacement flow as soon as this holds a token.
     */
    private String previousSubsPurchaseToken = "";

    @Override
    public void setBinding() {
        // Must run first, because every later step reaches views through binding.
        binding = DataBindingUtil.setContentView(InAppProActivity.this, R.layout.activity_pro);
        premiumModelList=new ArrayList<>();
        imageList.addAll(AppConstants.getImageList());
        // The billing client requires pending purchases to be enabled at build time; purchases
        // still in the pending state are ignored later by the PURCHASED checks.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .enablePrepaidPlans().build();
        billingClient = BillingClient.newBuilder(InAppProActivity.this).setListener(InAppProActivity.this).enablePendingPurchases(pendingPurchasesParams).build();

        // Order matters: the rows exist before setAdapter hands the list to the adapter, and the
        // billing connection starts last because its callbacks call adapter.notify methods.
        setDefaultSkuDetails();
        setAdapter();
        initBillingClient();
    }

   /**
    * Builds a fresh list of three hex colour strings on each call; it is passed to
    * InPurchaseAdapter together with the plan list.
    */
   public List<String> getColorList(){
       List<String> list=new ArrayList<>();
       list.add("#ffefb6");
       list.add("#feacde");
       list.add("#b6c4ff");
       return list;
   }
    @Override
    public void setToolbar() {
        // setViewListener also sets a click listener on mcvBack, and a view keeps only one, so
        // whichever of the two runs later decides between onBackPressed and finish.
        binding.mcvBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void init() {
        mViewPagerAdapter=new ViewPagerAdapter(mContext,imageList);
        binding.viewPagerMain.setAdapter(mViewPagerAdapter);
        binding.dotsIndicator.setViewPager(binding.viewPagerMain);
        // onPageScrolled fires only once the pager moves, so the caption for the first page is set
        // here for the initial display.
        if (binding.viewPagerMain.getCurrentItem()==0){
            binding.tvPremium1.setText("Sign 2 PDF Documents in free version");
            binding.tvPremium2.setText("(No limits on pro version)");
        }

        binding.viewPagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // position is the index of the left page in view, so while dragging from page 0
                // toward page 1 the caption stays on page 0 until page 1 fills the screen; any
                // index of 3 or more shows the ads caption.
                if (position == 0) {
                    binding.tvPremium1.setText("Sign 2 PDF Documents in free version");
                    binding.tvPremium2.setText("(No limits on pro version)");
                }
                else if (position == 1) {
                    binding.tvPremium1.setText("Manage 2 Signatures in free version");
                    binding.tvPremium2.setText("(No limits on pro version)");
                }
                else if (position == 2) {
                    binding.tvPremium1.setText("Add upto 5 Text Templates in free version");
                    binding.tvPremium2.setText("(No limits on pro version)");
                }
                else {
                    binding.tvPremium1.setText("Remove ADS");
                    binding.tvPremium2.setText("(No limits on pro version)");
                }
            }
            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }

    @Override
    public void setViewListener() {
        binding.mcvBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Vertical list of plan rows, backed by premiumModelList and the colour list.
     */
    public void setAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InAppProActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new InPurchaseAdapter(InAppProActivity.this,premiumModelList,getColorList());
        binding.recyclerView.setAdapter(adapter);
        adapter.setIclickpostion(new onIclickpostion() {
            @Override
            public void onIclickLisner(int posotion) {
                // Only subscription rows react to a tap; getSkuDetails stays null until the
                // product details query fills it, and purchaseSub handles that case.
                if (premiumModelList.get(posotion).isSub()) {
                    purchaseSub(premiumModelList.get(posotion).getSkuId(), premiumModelList.get(posotion).getSkuDetails());
                }
            }
        });
    }


    private void setDefaultSkuDetails() {

        // Both rows start with no product details and the "--" amount; showAvailableSubProducts
        // later replaces the amount with the store's formatted price.
        premiumModelList.add(new PremiumModel(SkuId_Monthly, true, R.drawable.ic_pro_tick, "Monthly", "(Pay Monthly)", "Pay Monthly", false,"--"));

        premiumModelList.add(new PremiumModel(SkuId_Yearly, true, R.drawable.ic_pro_tick, "Yearly", "(Pay Yearly)", "Pay Yearly", false,"--"));
    }

    private void initBillingClient() {
        // The connection is asynchronous; only an OK setup runs the purchases query and the
        // product details query, and both then run at the same time.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchaseSubs();
                    showAvailableSubProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    void queryPurchaseSubs() {
        // queryPurchasesAsync needs a connected client; without one the method returns and no row
        // is marked.
        if (!billingClient.isReady()) {
            return;
        }

        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();

        billingClient.queryPurchasesAsync(
                params,
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The billing callback may run off the main thread, so pref changes, list
                        // edits and adapter updates are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (purchases != null && purchases.size() > 0) {

                                    for (Purchase purchase : purchases) {
                                        // Pending or other non-PURCHASED states are skipped, so
                                        // they neither unlock pro nor fill the purchase token.
                                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                            isPurchased = true;
                                            // The restart prompt appears only when the stored flag
                                            // was still false, so a user already marked pro sees
                                            // no dialog when opening this screen.
                                            if (!AppPref.getProVersion()) {
                                                AppPref.setProVersion(true);
                                                restartapp("Premium Version is already Purchased.");
                                            }
                                            // With several purchased subscriptions the loop keeps
                                            // the last one's token, and that token is what
                                            // purchaseSub replaces.
                                            previousSubsPurchaseToken = purchase.getPurchaseToken();
                                            if (purchase.getProducts().contains(SkuId_Monthly)) {
                                                // Finds the row through PremiumModel equality
                                                // against a model built from the id alone; if no row
                                                // compares equal, index is -1 and nothing is marked.
                                                int index = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                                                if (index != -1) {
                                                    premiumModelList.get(index).setPurchase(true);
                                                    adapter.notifyItemChanged(index);
                                                }
                                            } else if (purchase.getProducts().contains(SkuId_Yearly)) {
                                                int index = premiumModelList.indexOf(new PremiumModel(SkuId_Yearly));
                                                if (index != -1) {
                                                    premiumModelList.get(index).setPurchase(true);
                                                    adapter.notifyItemChanged(index);
                                                }
                                            }
                                            // Only unacknowledged purchases are sent for
                                            // acknowledgement, so reopening the screen does not
                                            // acknowledge the same token again.
                                            if (!purchase.isAcknowledged()) {
                                                acknowledgePurchase(purchase);
                                            }
                                        }
                                    }
                                }

                            }
                        });
                    }
                });
    }

    private void showAvailableSubProducts() {
        // Collects the ids of subscription rows only; with the two default rows this gives the
        // monthly and yearly ids.
        List<String> packageSubs = new ArrayList<>();

        for (PremiumModel premiumModel : premiumModelList) {
            if (premiumModel.isSub())
                packageSubs.add(premiumModel.getSkuId());
        }
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        for (String element : packageSubs) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(element)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
            );
        }
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        // Runs asynchronously; the list is changed only when the result is OK and the details list
        // is non-null.
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        int responseCode = billingResult.getResponseCode();

                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            if (productDetailsList != null) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Matches each returned product to a row by id: with two
                                        // products and two rows this makes four comparisons and
                                        // updates two rows.
                                        for (ProductDetails ppd : productDetailsList) {
                                            for (PremiumModel product : premiumModelList) {
                                                if (product.isSub()) {
                                                    if (ppd.getProductType().equals(BillingClient.ProductType.SUBS)) {
                                                        if (ppd.getProductId().equals(product.getSkuId())) {
                                                            List<ProductDetails.SubscriptionOfferDetails> offerDetails = ppd.getSubscriptionOfferDetails();
                                                            // The first offer's first pricing phase gives the
                                                            // shown price; when that offer begins with an
                                                            // introductory phase, that phase's price is what the
                                                            // row displays.
                                                            ProductDetails.SubscriptionOfferDetails offerDetail = offerDetails.get(0);
                                                            List<ProductDetails.PricingPhase> pricingPhaseList = offerDetail.getPricingPhases().getPricingPhaseList();
                                                            ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
                                                            String priceFormatted = pricingPhase.getFormattedPrice();
                                                            product.setAmount(priceFormatted);
                                                            // Stored so that purchaseSub can build the billing
                                                            // flow from this row's product details.
                                                            product.setSkuDetails(ppd);
                                                            // Writes the updated model back into the adapter's
                                                            // list at the index it holds in premiumModelList.
                                                            adapter.getItemList().set(premiumModelList.indexOf(product), product);
                                                        }

                                                    }
                                                }
                                            }
                                        }

                                        // One full refresh after all matched rows have been
                                        // updated, instead of one notification per row.
                                        if (adapter != null) adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }
                }
        );
    }

    /**
     * Sends the purchase token for acknowledgement, since Google Play refunds subscription
     * purchases that stay unacknowledged.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        int responseCode = billingResult.getResponseCode();

                    }
                });
    }

    private void purchaseSub(String productId, ProductDetails productDetails) {

        // No details yet means the store query has not succeeded; reconnecting runs both queries
        // again and the user is asked to tap once more.
        if (productDetails == null) {
            initBillingClient();
            Toast.makeText(this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the first offer, the same one whose first phase price showMode displayed in
        // showAvailableSubProducts.
        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                Arrays.asList(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerToken)
                                .build()
                );

        if (!previousSubsPurchaseToken.isEmpty()) {
            // An active subscription exists, so replace it
            BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams =
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(previousSubsPurchaseToken)
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                            .build();

            // CHARGE_PRORATED_PRICE switches the plan at once and charges the price difference for
            // the rest of the current billing period.
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setSubscriptionUpdateParams(subscriptionUpdateParams)
                    .build();

            BillingResult billingResult = billingClient.launchBillingFlow(this, billingFlowParams);
            int responseCode = billingResult.getResponseCode();
        } else {
            // No known subscription, so a plain new purchase flow is launched for the chosen plan.
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            BillingResult billingResult = billingClient.launchBillingFlow(this, billingFlowParams);
            int responseCode = billingResult.getResponseCode();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        // Only an OK result with a non-null list is handled; a user cancel and every other error
        // leave the screen as it was.
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {

            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }

        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else {

        }
    }

    //start purchase
    void handlePurchase(Purchase purchase) {
        // Only completed purchases unlock pro; the flag is saved before acknowledgement, and the
        // restart prompt appears only for purchases not yet acknowledged, once the acknowledge
        // call answers with any result.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setProVersion(true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams,
                        billingResult -> {
                            // This callback may not run on the main thread; restartapp posts its
                            // dialog to the UI thread itself, so it is safe to call from here.
                            restartapp("Premium Version is Purchased Successfully.");
                        });
            }
        }
    }

    public void restartapp(String msg) {
        // Posted to the UI thread because callers include billing callbacks that may run on other
        // threads.
        runOnUiThread(new Runnable() {
            public void run() {

                try {
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(InAppProActivity.this);
                    builder.setMessage(msg + "\n\nRestart Application for Premium Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Starts the app's own launch activity in a fresh task, then
                                    // ends this activity and the process so the next start reads
                                    // the saved pro flag from scratch.
                                    Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mStartActivity);
                                    finish();
                                    System.exit(0);

                                }
                            });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                } catch (Exception e) {

                    // A failure while building or showing the dialog is only logged, and the user
                    // then gets no restart prompt.
                    e.printStackTrace();
                }
            }
        });

    }
    //End Purchase
}
