// Stand-in for the app's backends (for tests and local runs): the storefront GraphQL service
// (products, collections, search, carts, checkouts, customers, addresses, orders) on graphql-java.
package stub.server;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The storefront: a GraphQL schema over the Store, served at /api/graphql.json. */
public final class Shop {

    static final String[] CONNECTIONS = {"Product", "ProductVariant", "Collection", "Image", "CartLine", "CheckoutLineItem",
            "MailingAddress", "Order", "OrderLineItem", "DiscountApplication"};

    static final String SCHEMA = """
            schema { query: QueryRoot mutation: Mutation }

            type QueryRoot {
              node(id: ID!): Node
              product(id: ID, handle: String): Product
              products(first: Int, after: String, query: String): ProductConnection!
              collection(id: ID, handle: String): Collection
              collections(first: Int, after: String): CollectionConnection!
              cart(id: ID!): Cart
              customer(customerAccessToken: String!): Customer
            }

            type Mutation {
              cartCreate(input: CartInput): CartPayload
              cartLinesAdd(cartId: ID!, lines: [CartLineInput!]!): CartPayload
              cartLinesUpdate(cartId: ID!, lines: [CartLineUpdateInput!]!): CartPayload
              cartLinesRemove(cartId: ID!, lineIds: [ID!]!): CartPayload
              checkoutCreate(input: CheckoutCreateInput!): CheckoutPayload
              checkoutShippingAddressUpdateV2(checkoutId: ID!, shippingAddress: MailingAddressInput!): CheckoutPayload
              checkoutShippingLineUpdate(checkoutId: ID!, shippingRateHandle: String!): CheckoutPayload
              checkoutDiscountCodeApplyV2(checkoutId: ID!, discountCode: String!): CheckoutPayload
              checkoutDiscountCodeRemove(checkoutId: ID!): CheckoutPayload
              customerAccessTokenCreate(input: CustomerAccessTokenCreateInput!): CustomerPayload
              "Signs in like customerAccessTokenCreate and answers the customer, with accessToken set (null on a wrong e-mail or password)."
              customerSignIn(input: CustomerAccessTokenCreateInput!): Customer
              customerCreate(input: CustomerCreateInput!): CustomerPayload
              customerRecover(email: String!): CustomerPayload
              customerAddressCreate(customerAccessToken: String!, address: MailingAddressInput!): CustomerPayload
              customerAddressUpdate(customerAccessToken: String!, id: ID!, address: MailingAddressInput!): CustomerPayload
              customerAddressDelete(customerAccessToken: String!, id: ID!): CustomerPayload
              customerDefaultAddressUpdate(customerAccessToken: String!, addressId: ID!): CustomerPayload
            }

            interface Node { id: ID! }
            type PageInfo { hasNextPage: Boolean! hasPreviousPage: Boolean! }
            type MoneyV2 { amount: String! currencyCode: String! }
            type UserError { code: String field: [String!] message: String! }

            type Image { id: ID originalSrc: String! transformedSrc: String! url: String! width: Int height: Int altText: String }
            type ProductPriceRange { minVariantPrice: MoneyV2! maxVariantPrice: MoneyV2! }
            type ProductOption { id: ID! name: String! values: [String!]! }
            type SelectedOption { name: String! value: String! }

            type Product implements Node {
              id: ID! handle: String! title: String! descriptionHtml: String! description: String! productType: String!
              tags: [String!]! createdAt: String! availableForSale: Boolean! totalInventory: Int!
              priceRange: ProductPriceRange! options: [ProductOption!]!
              images(first: Int, after: String): ImageConnection!
              variants(first: Int, after: String): ProductVariantConnection!
            }
            type ProductVariant implements Node {
              id: ID! title: String! priceV2: MoneyV2! availableForSale: Boolean! quantityAvailable: Int!
              image: Image product: Product! selectedOptions: [SelectedOption!]!
            }
            type Collection implements Node {
              id: ID! handle: String! title: String! description: String! image: Image
              products(first: Int, after: String): ProductConnection!
            }

            type Cart implements Node {
              id: ID! createdAt: String! updatedAt: String! totalQuantity: Int!
              buyerIdentity: CartBuyerIdentity! cost: CartCost!
              lines(first: Int, after: String): CartLineConnection!
            }
            type CartBuyerIdentity { countryCode: String email: String phone: String customer: Customer }
            type CartCost { subtotalAmount: MoneyV2! totalAmount: MoneyV2! }
            type CartLine implements Node { id: ID! quantity: Int! merchandise: ProductVariant! cost: CartLineCost! }
            type CartLineCost { totalAmount: MoneyV2! }
            type CartPayload { cart: Cart userErrors: [UserError!]! }
            input CartInput { lines: [CartLineInput!] buyerIdentity: CartBuyerIdentityInput }
            input CartBuyerIdentityInput { email: String phone: String countryCode: String customerAccessToken: String }
            input CartLineInput { merchandiseId: ID! quantity: Int }
            input CartLineUpdateInput { id: ID! quantity: Int }

            type Checkout implements Node {
              id: ID! email: String webUrl: String! ready: Boolean! createdAt: String! updatedAt: String! completedAt: String
              lineItems(first: Int, after: String): CheckoutLineItemConnection!
              lineItemsSubtotalPrice: MoneyV2! subtotalPriceV2: MoneyV2! totalTaxV2: MoneyV2! totalPriceV2: MoneyV2! paymentDueV2: MoneyV2!
              shippingAddress: MailingAddress billingAddress: MailingAddress shippingLine: ShippingRate
              availableShippingRates: AvailableShippingRates
              discountCode: String
              discountApplications(first: Int, after: String): DiscountApplicationConnection!
              shippingDiscountAllocations: [DiscountAllocation!]!
              order: Order
            }
            type CheckoutLineItem implements Node {
              id: ID! title: String! quantity: Int! unitPrice: MoneyV2 variant: ProductVariant
              discountAllocations: [DiscountAllocation!]!
            }
            type DiscountAllocation { allocatedAmount: MoneyV2! discountApplication: DiscountApplication! }
            type DiscountApplication { allocationMethod: String! targetSelection: String! targetType: String! code: String value: PricingValue! }
            "An amount off (amount, currencyCode) or a percentage off (percentage)."
            type PricingValue { amount: String currencyCode: String percentage: Float }
            type AvailableShippingRates { ready: Boolean! shippingRates: [ShippingRate!] }
            type ShippingRate { handle: String! title: String! priceV2: MoneyV2! }
            type CheckoutPayload { checkout: Checkout checkoutUserErrors: [UserError!]! }
            input CheckoutCreateInput { email: String lineItems: [CheckoutLineItemInput!] shippingAddress: MailingAddressInput }
            input CheckoutLineItemInput { variantId: ID! quantity: Int! }

            input MailingAddressInput {
              firstName: String lastName: String company: String address1: String address2: String
              city: String province: String country: String zip: String phone: String
            }
            type MailingAddress implements Node {
              id: ID! name: String firstName: String lastName: String company: String address1: String address2: String
              city: String province: String country: String zip: String phone: String formattedArea: String formatted: [String!]!
            }
            type Customer implements Node {
              id: ID! email: String firstName: String lastName: String displayName: String! phone: String createdAt: String!
              "The access token this request used or was given for the customer."
              accessToken: String
              defaultAddress: MailingAddress
              addresses(first: Int, after: String): MailingAddressConnection!
              orders(first: Int, after: String): OrderConnection!
            }
            type CustomerAccessToken { accessToken: String! expiresAt: String! }
            type CustomerPayload {
              customer: Customer customerAccessToken: CustomerAccessToken customerAddress: MailingAddress
              deletedCustomerAddressId: String customerUserErrors: [UserError!]!
            }
            input CustomerAccessTokenCreateInput { email: String! password: String! }
            input CustomerCreateInput { email: String! password: String! firstName: String lastName: String phone: String acceptsMarketing: Boolean }

            type Order implements Node {
              id: ID! orderNumber: Int! name: String! email: String processedAt: String!
              financialStatus: String fulfillmentStatus: String!
              originalTotalPrice: MoneyV2! subtotalPriceV2: MoneyV2! totalPriceV2: MoneyV2! totalRefundedV2: MoneyV2!
              totalShippingPriceV2: MoneyV2! totalTaxV2: MoneyV2!
              shippingAddress: MailingAddress
              lineItems(first: Int, after: String): OrderLineItemConnection!
              discountApplications(first: Int, after: String): DiscountApplicationConnection!
              successfulFulfillments(first: Int): [Fulfillment!]!
            }
            type OrderLineItem { title: String! quantity: Int! originalTotalPrice: MoneyV2! variant: ProductVariant }
            type Fulfillment { trackingCompany: String trackingInfo(first: Int): [FulfillmentTrackingInfo!]! }
            type FulfillmentTrackingInfo { number: String url: String }
            """;

    private final Store store;
    private final GraphQL graphql;
    /**
     * Tax is a flat rate applied to the discounted subtotal. It is zero unless a caller sets this
     * field, so checkout totals carry no tax by default. A real storefront instead works tax out
     * from the shipping address.
     */
    public BigDecimal taxRate = BigDecimal.ZERO;

    Shop(Store store) {
        this.store = store;
        StringBuilder sdl = new StringBuilder(SCHEMA);
        for (String t : CONNECTIONS) {
            sdl.append("type ").append(t).append("Connection { edges: [").append(t).append("Edge!]! pageInfo: PageInfo! }\n");
            sdl.append("type ").append(t).append("Edge { cursor: String! node: ").append(t).append("! }\n");
        }
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl.toString()), wiring());
        graphql = GraphQL.newGraphQL(schema).build();
    }

    /** Runs one request; the caller has checked headers. Returns the reply in the GraphQL spec's shape. */
    Map<String, Object> execute(String query, Map<String, Object> variables, String bearer) {
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query(query)
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of("bearer", bearer == null ? "" : bearer))
                .build();
        ExecutionResult result = graphql.execute(input);
        return result.toSpecification();
    }

    // ---------------------------------------------------------------- wiring

    private RuntimeWiring wiring() {
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring();
        w.type("Node", t -> t.typeResolver(env -> {
            Object o = env.getObject();
            String name = o instanceof Store.Product ? "Product" : o instanceof Store.Variant ? "ProductVariant"
                    : o instanceof Store.Collection ? "Collection" : o instanceof Store.Order ? "Order"
                    : o instanceof Store.Checkout ? "Checkout" : o instanceof Store.Cart ? "Cart" : "MailingAddress";
            return env.getSchema().getObjectType(name);
        }));
        w.type("QueryRoot", t -> t
                .dataFetcher("node", env -> node(env.getArgument("id"), env))
                .dataFetcher("product", env -> {
                    String id = env.getArgument("id"), handle = env.getArgument("handle");
                    if (id != null) return store.products.get(Store.parseGid("Product", id));
                    for (Store.Product p : store.products.values()) if (p.handle.equals(handle)) return p;
                    return null;
                })
                .dataFetcher("products", env -> connection(search(env.getArgument("query")), env))
                .dataFetcher("collection", env -> {
                    String id = env.getArgument("id"), handle = env.getArgument("handle");
                    if (id != null) return store.collections.get(Store.parseGid("Collection", id));
                    for (Store.Collection c : store.collections.values()) if (c.handle.equals(handle)) return c;
                    return null;
                })
                .dataFetcher("collections", env -> connection(new ArrayList<>(store.collections.values()), env))
                .dataFetcher("cart", env -> store.carts.get(Store.parseGid("Cart", env.getArgument("id"))))
                .dataFetcher("customer", env -> {
                    String token = env.getArgument("customerAccessToken");
                    Store.Customer c = store.customerTokens.get(token);
                    if (c != null) env.getGraphQlContext().put("token:" + c.id, token);
                    return c;
                }));
        w.type("Mutation", t -> t
                .dataFetcher("cartCreate", this::cartCreate)
                .dataFetcher("cartLinesAdd", this::cartLinesAdd)
                .dataFetcher("cartLinesUpdate", this::cartLinesUpdate)
                .dataFetcher("cartLinesRemove", this::cartLinesRemove)
                .dataFetcher("checkoutCreate", this::checkoutCreate)
                .dataFetcher("checkoutShippingAddressUpdateV2", this::checkoutAddress)
                .dataFetcher("checkoutShippingLineUpdate", this::checkoutShippingLine)
                .dataFetcher("checkoutDiscountCodeApplyV2", this::checkoutDiscountApply)
                .dataFetcher("checkoutDiscountCodeRemove", this::checkoutDiscountRemove)
                .dataFetcher("customerAccessTokenCreate", this::customerAccessTokenCreate)
                .dataFetcher("customerSignIn", this::customerSignIn)
                .dataFetcher("customerCreate", this::customerCreate)
                .dataFetcher("customerRecover", this::customerRecover)
                .dataFetcher("customerAddressCreate", this::addressCreate)
                .dataFetcher("customerAddressUpdate", this::addressUpdate)
                .dataFetcher("customerAddressDelete", this::addressDelete)
                .dataFetcher("customerDefaultAddressUpdate", this::addressDefault));

        w.type(TypeRuntimeWiring.newTypeWiring("Image")
                .dataFetcher("originalSrc", env -> ((Store.Image) env.getSource()).src)
                .dataFetcher("transformedSrc", env -> ((Store.Image) env.getSource()).src)
                .dataFetcher("url", env -> ((Store.Image) env.getSource()).src));
        w.type("Product", t -> t
                .dataFetcher("id", env -> Store.gid("Product", this.<Store.Product>src(env).id))
                .dataFetcher("description", env -> this.<Store.Product>src(env).descriptionHtml.replaceAll("<[^>]*>", ""))
                .dataFetcher("availableForSale", env -> available(src(env)))
                .dataFetcher("totalInventory", env -> {
                    int n = 0;
                    for (Store.Variant v : this.<Store.Product>src(env).variants) n += Math.max(0, v.quantity);
                    return n;
                })
                .dataFetcher("priceRange", env -> {
                    Store.Product p = src(env);
                    BigDecimal min = null, max = null;
                    for (Store.Variant v : p.variants) {
                        if (min == null || v.price.compareTo(min) < 0) min = v.price;
                        if (max == null || v.price.compareTo(max) > 0) max = v.price;
                    }
                    if (min == null) min = max = BigDecimal.ZERO;
                    return Map.of("minVariantPrice", money(min), "maxVariantPrice", money(max));
                })
                .dataFetcher("options", env -> {
                    Store.Product p = src(env);
                    List<Map<String, Object>> out = new ArrayList<>();
                    int i = 0;
                    for (var e : p.options.entrySet()) {
                        out.add(Map.of("id", Store.gid("ProductOption", p.id * 10 + (++i)), "name", e.getKey(), "values", e.getValue()));
                    }
                    return out;
                })
                .dataFetcher("images", env -> connection(this.<Store.Product>src(env).images, env))
                .dataFetcher("variants", env -> connection(this.<Store.Product>src(env).variants, env)));
        w.type("ProductVariant", t -> t
                .dataFetcher("id", env -> Store.gid("ProductVariant", this.<Store.Variant>src(env).id))
                .dataFetcher("priceV2", env -> money(this.<Store.Variant>src(env).price))
                .dataFetcher("availableForSale", env -> this.<Store.Variant>src(env).quantity > 0)
                .dataFetcher("quantityAvailable", env -> Math.max(0, this.<Store.Variant>src(env).quantity))
                .dataFetcher("image", env -> {
                    Store.Variant v = src(env);
                    return v.image != null ? v.image : v.product.images.isEmpty() ? null : v.product.images.get(0);
                })
                .dataFetcher("selectedOptions", env -> {
                    List<Map<String, Object>> out = new ArrayList<>();
                    for (var e : this.<Store.Variant>src(env).selectedOptions.entrySet()) out.add(Map.of("name", e.getKey(), "value", e.getValue()));
                    return out;
                }));
        w.type("Collection", t -> t
                .dataFetcher("id", env -> Store.gid("Collection", this.<Store.Collection>src(env).id))
                .dataFetcher("products", env -> connection(this.<Store.Collection>src(env).products, env)));

        w.type("Cart", t -> t
                .dataFetcher("id", env -> Store.gid("Cart", this.<Store.Cart>src(env).id))
                .dataFetcher("totalQuantity", env -> {
                    int n = 0;
                    for (Store.Line l : this.<Store.Cart>src(env).lines) n += l.quantity;
                    return n;
                })
                .dataFetcher("buyerIdentity", env -> {
                    Store.Cart c = src(env);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("countryCode", c.countryCode);
                    m.put("email", c.email != null ? c.email : c.customer == null ? null : c.customer.email);
                    m.put("phone", c.phone);
                    m.put("customer", c.customer);
                    return m;
                })
                .dataFetcher("cost", env -> {
                    // Carts here have no discounts, taxes or shipping, so totalAmount always
                    // equals subtotalAmount. A real cart's total can differ from its subtotal.
                    BigDecimal sum = linesSubtotal(this.<Store.Cart>src(env).lines);
                    return Map.of("subtotalAmount", money(sum), "totalAmount", money(sum));
                })
                .dataFetcher("lines", env -> connection(this.<Store.Cart>src(env).lines, env)));
        w.type("CartLine", t -> t
                .dataFetcher("id", env -> Store.gid("CartLine", this.<Store.Line>src(env).id))
                .dataFetcher("merchandise", env -> this.<Store.Line>src(env).variant)
                .dataFetcher("cost", env -> {
                    Store.Line l = src(env);
                    return Map.of("totalAmount", money(l.variant.price.multiply(BigDecimal.valueOf(l.quantity))));
                }));

        // ready is always true, because totals are recalculated on every read. A real storefront
        // answers false while taxes or shipping rates are still being calculated, and clients wait
        // for it to turn true. webUrl is a fixed loopback address plus the checkout id, not a
        // hosted checkout page.
        w.type("Checkout", t -> t
                .dataFetcher("id", env -> Store.gid("Checkout", this.<Store.Checkout>src(env).id))
                .dataFetcher("webUrl", env -> "http://127.0.0.1/checkouts/" + this.<Store.Checkout>src(env).id)
                .dataFetcher("ready", env -> true)
                .dataFetcher("completedAt", env -> {
                    Store.Checkout c = src(env);
                    return c.orderId == null ? null : store.orders.get(c.orderId).processedAt;
                })
                .dataFetcher("lineItems", env -> connection(this.<Store.Checkout>src(env).lines, env))
                .dataFetcher("lineItemsSubtotalPrice", env -> money(totals(src(env)).lineItemsSubtotal))
                .dataFetcher("subtotalPriceV2", env -> money(totals(src(env)).subtotal))
                .dataFetcher("totalTaxV2", env -> money(totals(src(env)).tax))
                .dataFetcher("totalPriceV2", env -> money(totals(src(env)).total))
                .dataFetcher("paymentDueV2", env -> money(totals(src(env)).total))
                .dataFetcher("billingAddress", env -> null)
                .dataFetcher("shippingLine", env -> this.<Store.Checkout>src(env).shippingLine)
                .dataFetcher("availableShippingRates", env -> {
                    Store.Checkout c = src(env);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("ready", c.shippingAddress != null);
                    m.put("shippingRates", c.shippingAddress == null ? null : rates(c.shippingAddress));
                    return m;
                })
                .dataFetcher("discountCode", env -> {
                    Store.Checkout c = src(env);
                    return c.discount == null ? null : c.discount.code;
                })
                .dataFetcher("discountApplications", env -> {
                    Store.Checkout c = src(env);
                    return connection(c.discount == null ? List.of() : List.of(application(c.discount)), env);
                })
                .dataFetcher("shippingDiscountAllocations", env -> totals(src(env)).shippingAllocations)
                .dataFetcher("order", env -> {
                    Store.Checkout c = src(env);
                    return c.orderId == null ? null : store.orders.get(c.orderId);
                }));
        w.type("CheckoutLineItem", t -> t
                .dataFetcher("id", env -> Store.gid("CheckoutLineItem", this.<Store.Line>src(env).id))
                .dataFetcher("title", env -> this.<Store.Line>src(env).variant.product.title)
                .dataFetcher("unitPrice", env -> money(this.<Store.Line>src(env).variant.price))
                .dataFetcher("variant", env -> this.<Store.Line>src(env).variant)
                .dataFetcher("discountAllocations", env -> {
                    Store.Line l = src(env);
                    for (Store.Checkout c : store.checkouts.values()) {
                        if (c.lines.contains(l)) return totals(c).lineAllocations.getOrDefault(l.id, List.of());
                    }
                    return List.of();
                }));
        w.type("ShippingRate", t -> t.dataFetcher("priceV2", env -> money(this.<Store.ShippingRate>src(env).price)));

        w.type("MailingAddress", t -> t
                .dataFetcher("id", env -> Store.gid("MailingAddress", this.<Store.Address>src(env).id))
                .dataFetcher("name", env -> {
                    Store.Address a = src(env);
                    return join(" ", a.firstName, a.lastName);
                })
                .dataFetcher("formattedArea", env -> {
                    Store.Address a = src(env);
                    return join(", ", a.city, a.province, a.country);
                })
                .dataFetcher("formatted", env -> {
                    Store.Address a = src(env);
                    List<String> out = new ArrayList<>();
                    for (String s : new String[]{a.company, a.address1, a.address2, join(" ", a.city, a.province, a.zip), a.country}) {
                        if (s != null && !s.isBlank()) out.add(s);
                    }
                    return out;
                }));
        w.type("Customer", t -> t
                .dataFetcher("id", env -> Store.gid("Customer", this.<Store.Customer>src(env).id))
                .dataFetcher("displayName", env -> {
                    Store.Customer c = src(env);
                    String name = join(" ", c.firstName, c.lastName);
                    return name == null ? c.email : name;
                })
                .dataFetcher("accessToken", env -> env.getGraphQlContext().get("token:" + this.<Store.Customer>src(env).id))
                .dataFetcher("defaultAddress", env -> {
                    Store.Customer c = src(env);
                    return c.defaultAddressId == null ? null : store.address(c, c.defaultAddressId);
                })
                .dataFetcher("addresses", env -> connection(this.<Store.Customer>src(env).addresses, env))
                .dataFetcher("orders", env -> {
                    Store.Customer c = src(env);
                    List<Store.Order> list = new ArrayList<>();
                    for (Store.Order o : store.orders.values()) if (o.customer == c) list.add(0, o);
                    return connection(list, env);
                }));
        w.type("Order", t -> t
                .dataFetcher("id", env -> Store.gid("Order", this.<Store.Order>src(env).id))
                .dataFetcher("orderNumber", env -> this.<Store.Order>src(env).number)
                .dataFetcher("name", env -> "#" + this.<Store.Order>src(env).number)
                .dataFetcher("originalTotalPrice", env -> money(this.<Store.Order>src(env).original()))
                .dataFetcher("subtotalPriceV2", env -> money(this.<Store.Order>src(env).subtotal))
                .dataFetcher("totalPriceV2", env -> money(this.<Store.Order>src(env).total()))
                .dataFetcher("totalRefundedV2", env -> money(this.<Store.Order>src(env).refunded))
                .dataFetcher("totalShippingPriceV2", env -> money(this.<Store.Order>src(env).shipping))
                .dataFetcher("totalTaxV2", env -> money(this.<Store.Order>src(env).tax))
                .dataFetcher("lineItems", env -> connection(this.<Store.Order>src(env).lines, env))
                .dataFetcher("discountApplications", env -> {
                    Store.Order o = src(env);
                    return connection(o.discountCode == null ? List.of() : List.of(application(o.discountCode)), env);
                })
                .dataFetcher("successfulFulfillments", env -> {
                    List<Store.Fulfillment> all = this.<Store.Order>src(env).fulfillments;
                    Integer first = env.getArgument("first");
                    return first == null ? all : all.subList(0, Math.min(first, all.size()));
                }));
        w.type("OrderLineItem", t -> t
                .dataFetcher("originalTotalPrice", env -> {
                    Store.OrderLine l = src(env);
                    return money(l.unitPrice.multiply(BigDecimal.valueOf(l.quantity)));
                }));
        w.type("Fulfillment", t -> t.dataFetcher("trackingInfo", env -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String n : this.<Store.Fulfillment>src(env).numbers) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("number", n);
                // Every tracking number links to the same public tracking site, whatever
                // trackingCompany holds. On a real order, the tracking URL comes from the
                // fulfillment itself.
                m.put("url", "https://t.17track.net/#nums=" + n);
                out.add(m);
            }
            Integer first = env.getArgument("first");
            return first == null ? out : out.subList(0, Math.min(first, out.size()));
        }));
        return w.build();
    }

    @SuppressWarnings("unchecked")
    private <T> T src(DataFetchingEnvironment env) {
        return (T) env.getSource();
    }

    // ---------------------------------------------------------------- reads

    private Object node(String id, DataFetchingEnvironment env) {
        long n;
        if ((n = Store.parseGid("Product", id)) >= 0) return store.products.get(n);
        if ((n = Store.parseGid("ProductVariant", id)) >= 0) return store.variants.get(n);
        if ((n = Store.parseGid("Collection", id)) >= 0) return store.collections.get(n);
        if ((n = Store.parseGid("Cart", id)) >= 0) return store.carts.get(n);
        if ((n = Store.parseGid("Checkout", id)) >= 0) return store.checkouts.get(n);
        if ((n = Store.parseGid("Order", id)) >= 0) {
            // An order is shown only to its customer: the Authorization bearer is the account
            // service's token or a storefront customer access token.
            Store.Order o = store.orders.get(n);
            String bearer = env.getGraphQlContext().get("bearer");
            Store.Customer who = store.apiTokens.get(bearer);
            if (who == null) who = store.customerTokens.get(bearer);
            return o != null && o.customer != null && o.customer == who ? o : null;
        }
        return null;
    }

    private List<Store.Product> search(String query) {
        List<Store.Product> out = new ArrayList<>();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (Store.Product p : store.products.values()) {
            String hay = (p.title + " " + p.handle + " " + p.productType + " " + String.join(" ", p.tags) + " "
                    + p.descriptionHtml.replaceAll("<[^>]*>", " ")).toLowerCase(Locale.ROOT);
            boolean all = true;
            // Search is only a substring match, and every term must appear. A field prefix such as
            // title: is cut off, and its value is matched anywhere in the product text. Quotes and
            // asterisks are dropped. A word like OR is just another term that must appear. A real
            // storefront treats prefixes as filters on that field and supports boolean operators;
            // none of that works here. A blank query returns every product.
            for (String term : q.split("\\s+")) {
                if (term.isEmpty()) continue;
                int colon = term.indexOf(':');
                if (colon > 0) term = term.substring(colon + 1);
                term = term.replace("\"", "").replace("*", "");
                if (!term.isEmpty() && !hay.contains(term)) {
                    all = false;
                    break;
                }
            }
            if (all) out.add(p);
        }
        return out;
    }

    private static boolean available(Store.Product p) {
        for (Store.Variant v : p.variants) if (v.quantity > 0) return true;
        return false;
    }

    /** A Relay-style page of items: cursors are the Base64 of the item's position. */
    static Map<String, Object> connection(List<?> items, DataFetchingEnvironment env) {
        // With no first argument, the whole list comes back as one page. A real storefront
        // connection requires first or last and caps the page size. last and before do not exist
        // in this schema.
        Integer first = env.getArgument("first");
        String after = env.getArgument("after");
        int start = 0;
        if (after != null && !after.isEmpty()) {
            try {
                // A cursor is the Base64 of cursor:N and holds only a position. A cursor from one
                // list therefore pages any other list, and after a list changes it points at
                // whatever item is now at N. Real cursors are opaque. Text that does not decode to
                // a number gives Invalid cursor.
                start = Integer.parseInt(new String(Base64.getDecoder().decode(after), StandardCharsets.UTF_8).replace("cursor:", "")) + 1;
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Invalid cursor: " + after);
            }
        }
        int end = first == null ? items.size() : Math.min(items.size(), start + Math.max(0, first));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = Math.min(start, items.size()); i < end; i++) {
            edges.add(Map.of("cursor", Base64.getEncoder().encodeToString(("cursor:" + i).getBytes(StandardCharsets.UTF_8)), "node", items.get(i)));
        }
        return Map.of("edges", edges, "pageInfo", Map.of("hasNextPage", end < items.size(), "hasPreviousPage", start > 0));
    }

    Map<String, Object> money(BigDecimal amount) {
        return Map.of("amount", Store.money(amount).toPlainString(), "currencyCode", store.currency);
    }

    private static String join(String sep, String... parts) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.isBlank()) continue;
            if (b.length() > 0) b.append(sep);
            b.append(p);
        }
        return b.length() == 0 ? null : b.toString();
    }

    /** Sets the checkout's shipping line to the rate with that handle, if its address is offered it. */
    boolean chooseShippingRate(Store.Checkout c, String handle) {
        for (Store.ShippingRate r : rates(c.shippingAddress)) {
            if (r.handle.equals(handle)) {
                c.shippingLine = r;
                return true;
            }
        }
        return false;
    }

    private List<Store.ShippingRate> rates(Store.Address address) {
        List<Store.ShippingRate> out = new ArrayList<>();
        for (Store.ShippingRate r : store.shippingRates) {
            boolean ok = r.countries.isEmpty();
            for (String c : r.countries) ok |= address.country != null && c.equalsIgnoreCase(address.country.trim());
            if (ok) out.add(r);
        }
        return out;
    }

    // ---------------------------------------------------------------- checkout arithmetic

    static final class Totals {
        BigDecimal lineItemsSubtotal = BigDecimal.ZERO, lineDiscount = BigDecimal.ZERO, subtotal, shipping = BigDecimal.ZERO,
                shippingDiscount = BigDecimal.ZERO, tax, total;
        Map<Long, List<Map<String, Object>>> lineAllocations = new LinkedHashMap<>();
        List<Map<String, Object>> shippingAllocations = new ArrayList<>();
    }

    private static BigDecimal linesSubtotal(List<Store.Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.Line l : lines) sum = sum.add(l.variant.price.multiply(BigDecimal.valueOf(l.quantity)));
        return sum;
    }

    private Map<String, Object> application(Store.Discount d) {
        Map<String, Object> value = new LinkedHashMap<>();
        boolean shipping = "free_shipping".equals(d.type);
        if ("fixed".equals(d.type)) {
            value.put("amount", Store.money(d.value).toPlainString());
            value.put("currencyCode", store.currency);
        } else {
            value.put("percentage", shipping ? 100.0 : d.value.doubleValue());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("allocationMethod", "ACROSS");
        m.put("targetSelection", "ALL");
        m.put("targetType", shipping ? "SHIPPING_LINE" : "LINE_ITEM");
        m.put("code", d.code);
        m.put("value", value);
        return m;
    }

    /** Totals of a checkout, with the discount spread over its lines or put on shipping. */
    Totals totals(Store.Checkout c) {
        Totals t = new Totals();
        t.lineItemsSubtotal = linesSubtotal(c.lines);
        t.shipping = c.shippingLine == null ? BigDecimal.ZERO : c.shippingLine.price;
        Store.Discount d = c.discount;
        if (d != null) {
            Map<String, Object> app = application(d);
            if ("free_shipping".equals(d.type)) {
                t.shippingDiscount = t.shipping;
                t.shippingAllocations.add(Map.of("allocatedAmount", money(t.shipping), "discountApplication", app));
            } else {
                BigDecimal off = "fixed".equals(d.type) ? d.value.min(t.lineItemsSubtotal)
                        : t.lineItemsSubtotal.multiply(d.value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                BigDecimal left = off;
                for (int i = 0; i < c.lines.size(); i++) {
                    Store.Line l = c.lines.get(i);
                    BigDecimal lineTotal = l.variant.price.multiply(BigDecimal.valueOf(l.quantity));
                    BigDecimal share = i == c.lines.size() - 1 || t.lineItemsSubtotal.signum() == 0 ? left
                            : off.multiply(lineTotal).divide(t.lineItemsSubtotal, 2, RoundingMode.HALF_UP);
                    left = left.subtract(share);
                    t.lineAllocations.put(l.id, List.of(Map.of("allocatedAmount", money(share), "discountApplication", app)));
                }
                t.lineDiscount = off;
            }
        }
        t.subtotal = t.lineItemsSubtotal.subtract(t.lineDiscount);
        t.tax = t.subtotal.multiply(taxRate).setScale(2, RoundingMode.HALF_UP);
        t.total = t.subtotal.add(t.shipping).subtract(t.shippingDiscount).add(t.tax);
        return t;
    }

    /** Turns a paid checkout into an order (once) and takes the stock; used by the payment backend. */
    Store.Order completeCheckout(Store.Checkout c) {
        if (c.orderId != null) return store.orders.get(c.orderId);
        Totals t = totals(c);
        Store.Order o = new Store.Order();
        o.id = store.nextId();
        int number = 1000;
        for (Store.Order x : store.orders.values()) number = Math.max(number, x.number);
        o.number = number + 1;
        o.customer = c.customer != null ? c.customer : store.customerByEmail(c.email);
        o.email = c.email;
        o.processedAt = Store.now();
        o.financialStatus = "PAID";
        o.fulfillmentStatus = "UNFULFILLED";
        for (Store.Line l : c.lines) {
            Store.OrderLine ol = new Store.OrderLine();
            ol.variant = l.variant;
            ol.title = l.variant.product.title;
            ol.quantity = l.quantity;
            ol.unitPrice = l.variant.price;
            o.lines.add(ol);
            l.variant.quantity -= l.quantity;
        }
        o.shippingAddress = c.shippingAddress;
        o.subtotal = t.subtotal;
        o.discount = t.lineDiscount;
        o.shipping = t.shipping.subtract(t.shippingDiscount);
        o.tax = t.tax;
        o.discountCode = c.discount;
        store.orders.put(o.id, o);
        c.orderId = o.id;
        return o;
    }

    // ---------------------------------------------------------------- mutations

    private static Map<String, Object> error(String code, String message, Object... field) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        List<String> f = new ArrayList<>();
        for (Object o : field) f.add(String.valueOf(o));
        m.put("field", field.length == 0 ? null : f);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> payload(String key, Object value, String errorsKey, List<Map<String, Object>> errors) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, errors.isEmpty() ? value : null);
        m.put(errorsKey, errors);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return o == null ? List.of() : (List<Map<String, Object>>) o;
    }

    private static int intOf(Object o, int def) {
        return o == null ? def : ((Number) o).intValue();
    }

    /** Adds lines to a cart, merging lines of the same variant; collects errors instead. */
    private void addLines(Store.Cart cart, List<Map<String, Object>> lines, List<Map<String, Object>> errors, String... path) {
        List<Store.Line> add = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            Map<String, Object> in = lines.get(i);
            Store.Variant v = store.variants.get(Store.parseGid("ProductVariant", (String) in.get("merchandiseId")));
            int qty = intOf(in.get("quantity"), 1);
            if (v == null) {
                errors.add(error("INVALID", "The merchandise with id " + in.get("merchandiseId") + " does not exist.", fieldPath(path, i, "merchandiseId")));
            } else if (qty <= 0) {
                errors.add(error("INVALID", "The quantity must be at least 1.", fieldPath(path, i, "quantity")));
            } else if (v.quantity <= 0) {
                errors.add(error("MERCHANDISE_OUT_OF_STOCK", "The product '" + v.product.title + "' is already sold out.", fieldPath(path, i, "merchandiseId")));
            } else {
                Store.Line l = new Store.Line();
                l.variant = v;
                l.quantity = qty;
                add.add(l);
            }
        }
        if (!errors.isEmpty()) return;
        for (Store.Line l : add) {
            Store.Line existing = null;
            for (Store.Line e : cart.lines) if (e.variant == l.variant) existing = e;
            if (existing != null) {
                existing.quantity += l.quantity;
            } else {
                l.id = store.nextId();
                cart.lines.add(l);
            }
        }
        cart.updatedAt = Store.now();
    }

    private static Object[] fieldPath(String[] path, int index, String name) {
        Object[] out = new Object[path.length + 2];
        System.arraycopy(path, 0, out, 0, path.length);
        out[path.length] = index;
        out[path.length + 1] = name;
        return out;
    }

    private Object cartCreate(DataFetchingEnvironment env) {
        Map<String, Object> input = env.getArgument("input");
        if (input == null) input = Map.of();
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Cart cart = new Store.Cart();
        cart.createdAt = cart.updatedAt = Store.now();
        @SuppressWarnings("unchecked")
        Map<String, Object> buyer = (Map<String, Object>) input.get("buyerIdentity");
        if (buyer != null) {
            String token = (String) buyer.get("customerAccessToken");
            if (token != null) {
                cart.customer = store.customerTokens.get(token);
                if (cart.customer == null) errors.add(error("INVALID", "Customer access token is invalid.", "buyerIdentity", "customerAccessToken"));
            }
            cart.email = (String) buyer.get("email");
            cart.phone = (String) buyer.get("phone");
            cart.countryCode = (String) buyer.get("countryCode");
        }
        addLines(cart, list(input.get("lines")), errors, "input", "lines");
        if (errors.isEmpty()) {
            cart.id = store.nextId();
            store.carts.put(cart.id, cart);
        }
        return payload("cart", cart, "userErrors", errors);
    }

    private Store.Cart cartOf(DataFetchingEnvironment env, List<Map<String, Object>> errors) {
        Store.Cart cart = store.carts.get(Store.parseGid("Cart", env.getArgument("cartId")));
        if (cart == null) errors.add(error("INVALID", "The specified cart does not exist.", "cartId"));
        return cart;
    }

    private Object cartLinesAdd(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Cart cart = cartOf(env, errors);
        if (cart != null) addLines(cart, list(env.getArgument("lines")), errors, "lines");
        return payload("cart", cart, "userErrors", errors);
    }

    private Store.Line line(Store.Cart cart, String id) {
        long n = Store.parseGid("CartLine", id);
        for (Store.Line l : cart.lines) if (l.id == n) return l;
        return null;
    }

    private Object cartLinesUpdate(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Cart cart = cartOf(env, errors);
        if (cart != null) {
            List<Map<String, Object>> lines = list(env.getArgument("lines"));
            for (int i = 0; i < lines.size(); i++) {
                Store.Line l = line(cart, (String) lines.get(i).get("id"));
                int qty = intOf(lines.get(i).get("quantity"), l == null ? 0 : l.quantity);
                if (l == null) errors.add(error("INVALID", "The merchandise line with id " + lines.get(i).get("id") + " does not exist.", "lines", i, "id"));
                else if (qty < 0) errors.add(error("INVALID", "The quantity must not be negative.", "lines", i, "quantity"));
            }
            if (errors.isEmpty()) {
                for (Map<String, Object> in : lines) {
                    Store.Line l = line(cart, (String) in.get("id"));
                    int qty = intOf(in.get("quantity"), l.quantity);
                    if (qty == 0) cart.lines.remove(l);
                    else l.quantity = qty;
                }
                cart.updatedAt = Store.now();
            }
        }
        return payload("cart", cart, "userErrors", errors);
    }

    private Object cartLinesRemove(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Cart cart = cartOf(env, errors);
        if (cart != null) {
            List<String> ids = env.getArgument("lineIds");
            for (int i = 0; i < ids.size(); i++) {
                if (line(cart, ids.get(i)) == null) errors.add(error("INVALID", "The merchandise line with id " + ids.get(i) + " does not exist.", "lineIds", i));
            }
            if (errors.isEmpty()) {
                for (String id : ids) cart.lines.remove(line(cart, id));
                cart.updatedAt = Store.now();
            }
        }
        return payload("cart", cart, "userErrors", errors);
    }

    private Object checkoutCreate(DataFetchingEnvironment env) {
        Map<String, Object> input = env.getArgument("input");
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Checkout c = new Store.Checkout();
        String email = (String) input.get("email");
        c.email = email == null || email.isBlank() ? null : email.trim();
        if (c.email != null && !c.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add(error("INVALID", "Email is invalid", "input", "email"));
        String bearer = env.getGraphQlContext().get("bearer");
        c.customer = store.apiTokens.get(bearer);
        if (c.customer == null) c.customer = store.customerByEmail(c.email);
        List<Map<String, Object>> lines = list(input.get("lineItems"));
        if (lines.isEmpty()) errors.add(error("PRESENT", "Line items can't be blank", "input", "lineItems"));
        for (int i = 0; i < lines.size(); i++) {
            Store.Variant v = store.variants.get(Store.parseGid("ProductVariant", (String) lines.get(i).get("variantId")));
            int qty = intOf(lines.get(i).get("quantity"), 0);
            if (v == null) {
                errors.add(error("INVALID", "Variant is invalid", "input", "lineItems", i, "variantId"));
            } else if (qty <= 0) {
                errors.add(error("INVALID", "Quantity must be at least 1", "input", "lineItems", i, "quantity"));
            } else if (qty > v.quantity) {
                errors.add(error("NOT_ENOUGH_IN_STOCK", "Only " + Math.max(0, v.quantity) + " left in stock for " + v.product.title, "input", "lineItems", i, "quantity"));
            } else {
                Store.Line l = new Store.Line();
                l.id = store.nextId();
                l.variant = v;
                l.quantity = qty;
                c.lines.add(l);
            }
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> address = (Map<String, Object>) input.get("shippingAddress");
        if (address != null) c.shippingAddress = mailingAddress(address);
        if (errors.isEmpty()) {
            c.id = store.nextId();
            c.createdAt = c.updatedAt = Store.now();
            store.checkouts.put(c.id, c);
        }
        return payload("checkout", c, "checkoutUserErrors", errors);
    }

    private Store.Checkout openCheckout(DataFetchingEnvironment env, List<Map<String, Object>> errors) {
        Store.Checkout c = store.checkouts.get(Store.parseGid("Checkout", env.getArgument("checkoutId")));
        if (c == null) errors.add(error("INVALID", "Checkout does not exist", "checkoutId"));
        else if (c.orderId != null) errors.add(error("ALREADY_COMPLETED", "Checkout is already completed.", "checkoutId"));
        return errors.isEmpty() ? c : null;
    }

    private Store.Address mailingAddress(Map<String, Object> in) {
        Store.Address a = new Store.Address();
        a.id = store.nextId();
        applyAddress(a, in);
        return a;
    }

    private static void applyAddress(Store.Address a, Map<String, Object> in) {
        a.firstName = (String) in.get("firstName");
        a.lastName = (String) in.get("lastName");
        a.company = (String) in.get("company");
        a.address1 = (String) in.get("address1");
        a.address2 = (String) in.get("address2");
        a.city = (String) in.get("city");
        a.province = (String) in.get("province");
        a.country = (String) in.get("country");
        a.zip = (String) in.get("zip");
        a.phone = (String) in.get("phone");
    }

    private static void checkAddress(Map<String, Object> in, List<Map<String, Object>> errors, String... path) {
        for (String key : new String[]{"address1", "city", "country", "zip"}) {
            Object v = in.get(key);
            if (v == null || v.toString().isBlank()) {
                Object[] f = new Object[path.length + 1];
                System.arraycopy(path, 0, f, 0, path.length);
                f[path.length] = key;
                errors.add(error("BLANK", key + " can't be blank", f));
            }
        }
    }

    private Object checkoutAddress(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Checkout c = openCheckout(env, errors);
        Map<String, Object> in = env.getArgument("shippingAddress");
        if (c != null) checkAddress(in, errors, "shippingAddress");
        if (errors.isEmpty()) {
            c.shippingAddress = mailingAddress(in);
            if (c.shippingLine != null && !rates(c.shippingAddress).contains(c.shippingLine)) c.shippingLine = null;
            c.updatedAt = Store.now();
        }
        return payload("checkout", c, "checkoutUserErrors", errors);
    }

    private Object checkoutShippingLine(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Checkout c = openCheckout(env, errors);
        String handle = env.getArgument("shippingRateHandle");
        Store.ShippingRate chosen = null;
        if (c != null) {
            if (c.shippingAddress == null) {
                errors.add(error("INVALID", "A shipping address is needed before a shipping rate.", "shippingRateHandle"));
            } else {
                for (Store.ShippingRate r : rates(c.shippingAddress)) if (r.handle.equals(handle)) chosen = r;
                if (chosen == null) errors.add(error("INVALID", "Shipping rate is not available: " + handle, "shippingRateHandle"));
            }
        }
        if (errors.isEmpty()) {
            c.shippingLine = chosen;
            c.updatedAt = Store.now();
        }
        return payload("checkout", c, "checkoutUserErrors", errors);
    }

    private Object checkoutDiscountApply(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Checkout c = openCheckout(env, errors);
        String code = env.getArgument("discountCode");
        Store.Discount d = code == null ? null : store.discounts.get(code.trim().toUpperCase(Locale.ROOT));
        if (c != null) {
            if (d == null) {
                errors.add(error("DISCOUNT_NOT_FOUND", "Unable to find a valid discount matching the code entered", "discountCode"));
            } else if (linesSubtotal(c.lines).compareTo(d.minSubtotal) < 0) {
                errors.add(error("DISCOUNT_CODE_APPLICATION_FAILED", "The order subtotal must be at least " + Store.money(d.minSubtotal) + " for this code", "discountCode"));
            }
        }
        if (errors.isEmpty()) {
            c.discount = d;
            c.updatedAt = Store.now();
        }
        return payload("checkout", c, "checkoutUserErrors", errors);
    }

    private Object checkoutDiscountRemove(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Checkout c = openCheckout(env, errors);
        if (errors.isEmpty()) {
            c.discount = null;
            c.updatedAt = Store.now();
        }
        return payload("checkout", c, "checkoutUserErrors", errors);
    }

    /** The customer for e-mail and password, with a token issued once per request and kept in its context. */
    private Store.Customer signIn(DataFetchingEnvironment env) {
        Map<String, Object> input = env.getArgument("input");
        Store.Customer c = store.customerByEmail((String) input.get("email"));
        if (c == null || !c.password.equals(input.get("password"))) return null;
        GraphQLContext ctx = env.getGraphQlContext();
        String token = ctx.get("token:" + c.id);
        if (token == null) {
            token = store.token("sf_");
            store.customerTokens.put(token, c);
            ctx.put("token:" + c.id, token);
        }
        return c;
    }

    private Object customerAccessTokenCreate(DataFetchingEnvironment env) {
        Store.Customer c = signIn(env);
        Map<String, Object> m = new LinkedHashMap<>();
        if (c == null) {
            m.put("customerAccessToken", null);
            m.put("customerUserErrors", List.of(error("UNIDENTIFIED_CUSTOMER", "Unidentified customer", "input")));
        } else {
            String token = env.getGraphQlContext().get("token:" + c.id);
            // The expiry is reported 30 days ahead, but this class never checks it or removes a
            // token. A token in customerTokens keeps working indefinitely, while a real access
            // token stops working once it expires.
            m.put("customerAccessToken", Map.of("accessToken", token, "expiresAt", Instant.now().plus(30, ChronoUnit.DAYS).toString()));
            m.put("customer", c);
            m.put("customerUserErrors", List.of());
        }
        return m;
    }

    private Object customerSignIn(DataFetchingEnvironment env) {
        return signIn(env);
    }

    private Object customerCreate(DataFetchingEnvironment env) {
        Map<String, Object> input = env.getArgument("input");
        String email = ((String) input.get("email")).trim();
        String password = (String) input.get("password");
        List<Map<String, Object>> errors = new ArrayList<>();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add(error("INVALID", "Email is invalid", "input", "email"));
        else if (store.customerByEmail(email) != null) errors.add(error("TAKEN", "Email has already been taken", "input", "email"));
        if (password == null || password.length() < 5) errors.add(error("TOO_SHORT", "Password is too short (minimum is 5 characters)", "input", "password"));
        Store.Customer c = null;
        if (errors.isEmpty()) {
            c = store.newCustomer(email, password);
            c.firstName = (String) input.get("firstName");
            c.lastName = (String) input.get("lastName");
            c.phone = (String) input.get("phone");
            c.acceptsMarketing = Boolean.TRUE.equals(input.get("acceptsMarketing"));
        }
        return payload("customer", c, "customerUserErrors", errors);
    }

    private Object customerRecover(DataFetchingEnvironment env) {
        Store.Customer c = store.customerByEmail(env.getArgument("email"));
        if (c == null) return payload("customer", null, "customerUserErrors", List.of(error("UNIDENTIFIED_CUSTOMER", "Could not find customer", "email")));
        // No e-mail is sent; the request is only counted on the customer. A real storefront
        // e-mails a password reset link instead. An unknown address still gets the
        // UNIDENTIFIED_CUSTOMER error.
        c.recoverRequests++;
        return payload("customer", null, "customerUserErrors", List.of());
    }

    private Store.Customer tokenCustomer(DataFetchingEnvironment env, List<Map<String, Object>> errors) {
        Store.Customer c = store.customerTokens.get((String) env.getArgument("customerAccessToken"));
        if (c == null) errors.add(error("TOKEN_INVALID", "Customer access token is invalid or expired", "customerAccessToken"));
        return c;
    }

    private Object addressCreate(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Customer c = tokenCustomer(env, errors);
        Map<String, Object> in = env.getArgument("address");
        if (c != null) checkAddress(in, errors, "address");
        Store.Address a = null;
        if (errors.isEmpty()) {
            a = mailingAddress(in);
            c.addresses.add(a);
            if (c.defaultAddressId == null) c.defaultAddressId = a.id;
        }
        Map<String, Object> m = payload("customerAddress", a, "customerUserErrors", errors);
        return m;
    }

    private Store.Address ownAddress(Store.Customer c, String id, String field, List<Map<String, Object>> errors) {
        Store.Address a = c == null ? null : store.address(c, Store.parseGid("MailingAddress", id));
        if (c != null && a == null) errors.add(error("NOT_FOUND", "Address does not exist", field));
        return a;
    }

    private Object addressUpdate(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Customer c = tokenCustomer(env, errors);
        Store.Address a = ownAddress(c, env.getArgument("id"), "id", errors);
        Map<String, Object> in = env.getArgument("address");
        if (a != null) checkAddress(in, errors, "address");
        if (errors.isEmpty()) applyAddress(a, in);
        return payload("customerAddress", a, "customerUserErrors", errors);
    }

    private Object addressDelete(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Customer c = tokenCustomer(env, errors);
        String id = env.getArgument("id");
        Store.Address a = ownAddress(c, id, "id", errors);
        if (errors.isEmpty()) {
            c.addresses.remove(a);
            if (c.defaultAddressId != null && c.defaultAddressId == a.id) {
                c.defaultAddressId = c.addresses.isEmpty() ? null : c.addresses.get(0).id;
            }
        }
        return payload("deletedCustomerAddressId", id, "customerUserErrors", errors);
    }

    private Object addressDefault(DataFetchingEnvironment env) {
        List<Map<String, Object>> errors = new ArrayList<>();
        Store.Customer c = tokenCustomer(env, errors);
        Store.Address a = ownAddress(c, env.getArgument("addressId"), "addressId", errors);
        if (errors.isEmpty()) c.defaultAddressId = a.id;
        return payload("customer", c, "customerUserErrors", errors);
    }


}
