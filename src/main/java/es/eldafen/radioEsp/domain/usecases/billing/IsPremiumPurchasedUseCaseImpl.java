/*
 * Asks the Play Billing client whether the premium in-app product is owned and reports true or
 * false to the stored callback on the main thread. execute saves the callback and hands this
 * object to the default invoker, whose background job calls run. run opens a billing connection,
 * queries in-app purchases and looks for PREMIUM_SKU in the PURCHASED state. A failed setup, a
 * disconnect and a failed query all report true. A matching purchase that is not yet acknowledged
 * is acknowledged after the result is posted.
 */
package es.eldafen.radioEsp.domain.usecases.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Log;

import java.util.List;

import javax.inject.Inject;

public class IsPremiumPurchasedUseCaseImpl implements IsPremiumPurchasedUseCase {


    /**
     * Compared with String.equals against each sku of a purchase, so case and version suffix must
     * match exactly.
     */
    public final static String PREMIUM_SKU = "premium.v3";
    private Invoker invoker;
    /**
     * Read only when a result is posted, so execute must set it first; a second execute before the
     * first result arrives replaces it, and later results go to the newer callback.
     */
    private Callback callback;
    private MainThread mainThread;
    private BillingClient billingClient;

    @Inject
    public IsPremiumPurchasedUseCaseImpl(DefaultInvoker invoker, MainThread mainThread, App app) {
        this.invoker = invoker;
        this.mainThread = mainThread;

        // The update listener ignores purchase updates, so results come only from the explicit
        // query; connecting happens later, on each run.
        this.billingClient = BillingClient.newBuilder(app)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                    }
                }).enablePendingPurchases().build();
    }

    @Override
    public void execute(Callback callback) {
        // Stored before queueing, because the job may start on another thread as soon as it is
        // added.
        this.callback = callback;
        invoker.invoke(this);
    }

    @Override
    public void run() {
        Log.i("Running IsPremiumPurchasedUseCase");

        // The answer arrives later through billing listeners, not when run returns.
        readBillingConfigRemotelyAndContinue();
    }

    public void readBillingConfigRemotelyAndContinue() {

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only OK continues to the purchase query; any other code, e.g.
                // BILLING_UNAVAILABLE, takes the error path and reports true.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i("IsPremiumPurchasedUseCase - Billing OK, checking purchases...");
                    queryPurchasesAndContinue();
                } else {
                    somethingWentWrongWhenCheckingPremium();
                    Log.e("IsPremiumPurchasedUseCase " + billingResult.getResponseCode());
                    Log.e("IsPremiumPurchasedUseCase " + billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection is handled like a failed setup and reports true.
                somethingWentWrongWhenCheckingPremium();
            }
        });
    }

    private void somethingWentWrongWhenCheckingPremium() {
        // The callback gets true whenever billing cannot be checked.
        Log.w("IsPremiumPurchasedUseCase - Error when getting billing info. Enabling premium as default.");
        onIsPremiumReceived(true);
    }


    private void queryPurchasesAndContinue() {

        // Only in-app products are queried; subscriptions are not looked at.
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.SkuType.INAPP)
                .build();

        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                Log.i("IsPremiumPurchasedUseCase - Got purchases response_code:" + billingResult.getResponseCode());

                // A non-OK query counts as an error and reports true, while a null list with OK
                // reports false.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    somethingWentWrongWhenCheckingPremium();
                    return;
                }

                if (purchases == null) {
                    Log.i("IsPremiumPurchasedUseCase - Null list");
                    onIsPremiumReceived(false);
                    return;
                }

                for (Purchase purchase : purchases) {
                    // Stops at the first purchase that lists PREMIUM_SKU and is PURCHASED; a
                    // PENDING premium purchase fails the second check, so the scan moves on and,
                    // with no other match, reports false.
                    if (isPurchaseThePremiumProduct(purchase) && isPurchasePurchased(purchase)) {
                        // Premium purchased!
                        onIsPremiumReceived(true);

                        // The result is already posted; acknowledging runs asynchronously, and its
                        // outcome only gets logged.
                        if (!purchase.isAcknowledged()) {
                            acknowledgePurchase(billingClient, purchase);
                        }

                        return;
                    }
                }

                // Not premium purchased
                Log.i("IsPremiumPurchasedUseCase - Premium NOT purchased");
                // Also reached for an empty list, so no purchases means false.
                onIsPremiumReceived(false);
            }
        });

    }


    private void onIsPremiumReceived(final boolean isPremium) {
        // Moves the answer from the billing listener's thread to the main thread; the callback
        // field is read when the Runnable runs, not when it is posted.
        mainThread.post(() -> {
            callback.onSuccess(isPremium);
        });
    }


    /**
     * Static so it works with any client; the purchase token identifies which purchase gets
     * acknowledged.
     */
    public static void acknowledgePurchase(BillingClient billingClient, Purchase purchase) {
        Log.i("Acknowledging purchase...");

        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i("Purchase acknowledged successfully!");
                } else {
                    Log.i("Error when acknowledging purchase.");
                }
            }
        };

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }


    private void consumePurchaseDuringDevelopment(Purchase purchase, String purchaseToken) {
        if (purchase.getPurchaseToken().equals(purchaseToken)) {

            Log.w("consumePurchaseDuringDevelopment");

            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    billingResult.getResponseCode();
                }
            };

            billingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * True if any sku equals PREMIUM_SKU, e.g. skus [premium.v2, premium.v3] match on the second
     * entry and [premium.v2] does not.
     */
    public static boolean isPurchaseThePremiumProduct(Purchase purchase) {
        List<String> skuList = purchase.getSkus();

        Log.i("IsPremiumPurchasedUseCase - Checking purchase skus:" + skuList + " purchase_state:" + purchase.getPurchaseState());

        for (String sku : skuList) {
            if (sku.equals(PREMIUM_SKU)) {
                Log.i("IsPremiumPurchasedUseCase - Found a premium purchase");
                return true;
            }
        }

        return false;
    }


    public static boolean isPurchasePurchased(Purchase purchase) {
        // PENDING or unspecified states return false and have their state logged.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Log.i("IsPremiumPurchasedUseCase - Premium purchased!!!");
            return true;
        }

        Log.i("Not purchased purchase_state:" + purchase.getPurchaseState());
        return false;
    }

}
