/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package galsavio.scary_ghost_in_pictures;

class Placeholder {
    Placeholder() {
        super();
    }
}
