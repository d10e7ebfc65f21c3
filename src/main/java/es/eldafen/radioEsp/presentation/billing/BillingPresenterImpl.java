/*
 * Runs the purchase of one premium in-app product through Play Billing. openInAppBilling records
 * an event and connects the client. A successful setup leads to querySkusAndContinue, which checks
 * that product details are supported and asks for the details of "premium.v3". launchPurchaseFlow
 * then opens the purchase screen over the view's activity. The outcome comes back asynchronously
 * in onPurchasesUpdated, which tracks the purchase, sets the consent preference, notifies the view
 * and acknowledges the purchase if it is still unacknowledged. setView must be called with an
 * Activity before billing is opened.
 */
package es.eldafen.radioEsp.presentation.billing;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCaseImpl;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import java.util.List;

import javax.inject.Inject;

public class BillingPresenterImpl implements BillingPresenter, PurchasesUpdatedListener {

    private BillingClient billingClient;

    private Tracker tracker;
    private PreferencesManager preferencesManager;

    /**
     * Also cast to Activity when the purchase flow is launched, so the view must be an Activity.
     */
    private BillingView view;

    @Inject
    public BillingPresenterImpl(App app, Tracker tracker, PreferencesManager preferencesManager) {
        this.tracker = tracker;
        // The client is built here with this presenter as its purchase listener, which routes
        // results to onPurchasesUpdated. It is not connected until openInAppBilling runs.
        billingClient = BillingClient.newBuilder(app)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        this.preferencesManager = preferencesManager;
    }

    @Override
    public void setView(BillingView view) {
        this.view = view;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Only an OK response is inspected. Any other code, such as a user cancel, is just logged
        // with its number.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i("Purchases updated: " + purchases);

            // The first purchase that is both the premium product and in the purchased state ends
            // the method through the return. Lists without such a purchase fall through to the
            // warning.
            for (Purchase purchase : purchases) {
                if (IsPremiumPurchasedUseCaseImpl.isPurchaseThePremiumProduct(purchase)
                        && IsPremiumPurchasedUseCaseImpl.isPurchasePurchased(purchase)) {
                    Log.i("Premium bought! :tada: let's close the dialog and ignore the state for now");
                    tracker.event("premium_bought", "");
                    // Premium is recorded through the consent preference rather than through a
                    // separate flag.
                    preferencesManager.setConsentEnoughToSetAds(true);
                    view.onPremiumBought();

                    // Only purchases not yet acknowledged are acknowledged, and this happens after
                    // the view has already been told and has set its result.
                    if (!purchase.isAcknowledged() && IsPremiumPurchasedUseCaseImpl.isPurchasePurchased(purchase))
                        IsPremiumPurchasedUseCaseImpl.acknowledgePurchase(billingClient, purchase);

                    return;
                }
            }

            Log.w("List updated but premium still not bought");
        } else
            Log.w("Unsuccessful purchase update response_code:" + billingResult.getResponseCode());
    }

    @Override
    public void openInAppBilling() {
        tracker.event("in_app_billing_view");

        Log.i("Connecting to the billing client...");
        // A new connection is started on every button press. The setup result, and any later
        // disconnect, arrive on this listener.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    Log.i("Connected to the billing client");
                    // Products are queried only after a successful setup, never after a failed
                    // one.
                    querySkusAndContinue();
                } else
                    Log.e("Error when trying to connect to the billing client response_code:" + billingResult.getResponseCode());
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("Error when trying to connect to the billing client");
            }
        });
    }

    private void querySkusAndContinue() {
        Log.i("Querying SKUs...");

        // Stops with an error log when the installed Play client cannot return product details.
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e("Unsupported Product Details, probably because of outdated Google Play app");
            return;
        }

        // A one-item list that asks for the premium id as a one-time in-app product.
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("premium.v3")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(params,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                        Log.i("Got SKUs");

                        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            Log.e("Error when setting up the purchase flow response_code:" + billingResult.getResponseCode());
                            return;
                        }

                        // Launches the flow for the first returned detail whose id matches. If no
                        // entry matches, nothing is launched and nothing is logged.
                        if (productDetailsList != null) {
                            for (ProductDetails productDetails : productDetailsList) {
                                if (productDetails.getProductId().equals("premium.v3")) {
                                    launchPurchaseFlow(productDetails);
                                    return;
                                }
                            }
                        } else
                            Log.e("There are not SKUs to buy");
                    }
                });
    }

    /**
     * Builds flow parameters for this single product and launches the flow over the view, which
     * throws ClassCastException if the view is not an Activity.
     */
    private void launchPurchaseFlow(ProductDetails productDetails) {
        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch the billing flow
        billingClient.launchBillingFlow((Activity) view, billingFlowParams);
    }

}
