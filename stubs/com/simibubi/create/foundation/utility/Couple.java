// Stands in for Create's pair of values.
package com.simibubi.create.foundation.utility;

public record Couple<T>(T getFirst, T getSecond) {
}
