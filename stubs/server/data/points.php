{"point":[
{"country":"Dhaka Gladiators","match":"4","win":"4","loss":"0","no_result":"0","point":"8","nrr":"+1.250"},
{"country":"Sylhet Royals","match":"4","win":"3","loss":"1","no_result":"0","point":"6","nrr":"+0.640"},
{"country":"Chittagong Kings","match":"4","win":"2","loss":"1","no_result":"1","point":"5","nrr":"+0.210"},
{"country":"Barisal Burners","match":"4","win":"2","loss":"2","no_result":"0","point":"4","nrr":"-0.120"},
{"country":"Rangpur Riders","match":"4","win":"1","loss":"2","no_result":"1","point":"3","nrr":"-0.330"},
{"country":"Khulna Royal Bengals","match":"4","win":"1","loss":"3","no_result":"0","point":"2","nrr":"-0.700"},
{"country":"Duronto Rajshahi","match":"4","win":"0","loss":"4","no_result":"0","point":"0","nrr":"-1.050"}
]}
