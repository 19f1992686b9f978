/* Not in the real SDK: what the stand-in's route options share, start and end. */
package com.baidu.mapapi.search.route;

@SuppressWarnings("unchecked")
abstract class RoutePlanOption<T extends RoutePlanOption<T>> {
	PlanNode from, to;

	public T from(PlanNode from) { this.from = from; return (T) this; }
	public T to(PlanNode to) { this.to = to; return (T) this; }
}
