/*
 * Declares a class with no fields, constructors or methods.
 */
package mivaRix;

public class Astar5 {
}
