{"Widget":{"versus":"Dhaka Gladiators v Chittagong Kings","score":"Chittagong Kings 49/1 (4.3 ov)","status":"Chittagong Kings need 110 runs from 93 balls"}}
