/*
 * An abstract subclass of o_2 that adds no members of its own.
 */
package app.typing;

import com.fasterxml.jackson.core.o_2;

public abstract class AbstractTypeValidator extends o_2 {

}
