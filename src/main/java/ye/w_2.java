/*
 * Parameters: names with lists of string values, as ktor's Parameters (a form's or a query's).
 */
package ye;

import io.ktor.http.Parameters;

public interface w_2 extends Parameters {
}
