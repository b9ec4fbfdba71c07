/*
 * Declares a public class with no fields or methods.
 */
package mivaRix;

public class Astar {

}
