/*
 * Runtime method annotation whose value, plus the store's suffix, forms the key
 * QueryParamConverter looks up.
 */
package app.network.graphql;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GraphqlQuery {
    String value() default "";
}
