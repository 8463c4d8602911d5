// Stand-in for com.ironsource.mediationsdk.model.Placement (ironSource SDK): the placement a
// reward belongs to.
package com.ironsource.mediationsdk.model;

public class Placement {
}
